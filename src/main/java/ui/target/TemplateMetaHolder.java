package ui.target;

import codegen.DaggerGenerated;
import codegen.IdentifierNameString;
import codegen.KeepFieldType;

import com.valmevik.todolist.aim.ui.template.AimTemplateViewModel;

@DaggerGenerated
@IdentifierNameString
public final class TemplateMetaHolder {
    @KeepFieldType
    public static AimTemplateViewModel templateInstance;
    /**
     * Holds the same class name and field type as TemplateBHolder.
     */
    public static String templateClassName = "com.valmevik.todolist.aim.ui.template.b";
}
