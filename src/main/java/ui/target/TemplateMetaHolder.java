/*
 * Static holder whose annotations make the shrinker keep the AimTemplateDetailViewModel field type
 * and treat templateClassName as a class name to rewrite when classes are renamed.
 */
package ui.target;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import com.valmevik.todolist.aim.ui.template.AimTemplateDetailViewModel;

@DaggerGenerated
@IdentifierNameString
public final class TemplateMetaHolder {
    @KeepFieldType
    public static AimTemplateDetailViewModel templateInstance;
    public static String templateClassName = "com.valmevik.todolist.aim.ui.template.AimTemplateDetailViewModel";
}
