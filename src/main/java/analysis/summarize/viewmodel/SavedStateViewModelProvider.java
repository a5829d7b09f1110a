package analysis.summarize.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the view model type and its class name string for map key lookup.
 */
@dagger.internal.DaggerGenerated
@IdentifierNameString
public final class SavedStateViewModelProvider {
    public static String className = "analysis.summarize.viewmodel.SavedStateViewModel";
    /**
     * Static and mutable. Nothing here assigns it, so it is null until set elsewhere.
     */
    @KeepFieldType
    public static SavedStateViewModel savedStateViewModel;
}
