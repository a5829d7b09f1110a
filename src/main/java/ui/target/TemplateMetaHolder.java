package ui.target;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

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
