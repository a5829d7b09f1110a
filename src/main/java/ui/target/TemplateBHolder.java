package ui.target;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import com.valmevik.todolist.aim.ui.template.AimTemplateDetailViewModel;

@DaggerGenerated
@IdentifierNameString
public final class TemplateBHolder {
    // Keeps the view model type and its class name available for lookup.
    @KeepFieldType
    public static AimTemplateDetailViewModel templateInstance;

    /**
     * Static and not final, so the class name can be reassigned. The instance field starts null.
     */
    public static String templateClassName = "com.valmevik.todolist.aim.ui.template.AimTemplateDetailViewModel";
}
