package app.inspiration;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Holds the view model type and its class name for keyed lookup.
@IdentifierNameString
@DaggerGenerated
public final class InspirationViewModelHolder {
    /**
     * Static and initially null; one value shared by every reader of the class.
     */
    @KeepFieldType
    public static InspirationViewModel viewModel;
    public static String className = "Qo.Z0";
}
