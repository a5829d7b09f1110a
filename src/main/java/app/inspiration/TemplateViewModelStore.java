package app.inspiration;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Holds the view model type and its class name for keyed lookup.
@IdentifierNameString
@DaggerGenerated
public final class TemplateViewModelStore {
    /**
     * Static and initially null; one value shared by every reader of the class.
     */
    @KeepFieldType
    public static InspirationDetailsViewModel viewModel;
    public static String className = "Qo.H0";
}
