package ui.target;

import codegen.DaggerGenerated;
import codegen.IdentifierNameString;
import codegen.KeepFieldType;

import com.valmevik.todolist.aim.ui.template.AimTemplateListViewModel;

@DaggerGenerated
@IdentifierNameString
public final class TemplateCMetaHolder {
    @KeepFieldType
    public static AimTemplateListViewModel templateInstance;
    /**
     * Holds the same class name and field type as TemplateCHolder.
     */
    public static String templateClassName = "com.valmevik.todolist.aim.ui.template.c";
}
