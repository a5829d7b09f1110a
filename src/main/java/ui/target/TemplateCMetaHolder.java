/*
 * Static holder whose annotations make the shrinker keep the AimTemplateListViewModel field type
 * and treat templateClassName as a class name to rewrite when classes are renamed.
 */
package ui.target;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import com.valmevik.todolist.aim.ui.template.AimTemplateListViewModel;

@DaggerGenerated
@IdentifierNameString
public final class TemplateCMetaHolder {
    @KeepFieldType
    public static AimTemplateListViewModel templateInstance;
    public static String templateClassName = "com.valmevik.todolist.aim.ui.template.c";
}
