package analysis.summarize.viewmodel;

import dagger.internal.KeepFieldType;
import dagger.internal.IdentifierNameString;

/**
 * Holds the view model type and its class name string for map key lookup.
 */
@dagger.internal.DaggerGenerated
@IdentifierNameString
public final class FocusViewModelProvider {
    public static String className = "analysis.summarize.viewmodel.FocusViewModel";
    /**
     * Static and mutable. Nothing here assigns it, so it is null until set elsewhere.
     */
    @KeepFieldType
    public static FocusViewModel focusViewModel;
}
