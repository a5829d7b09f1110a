package analysis.summarize.viewmodel;

import internal.Injected;
import internal.HolderMetadata;

/**
 * Holds the view model type and its class name string for map key lookup.
 */
@Zq.e_2
@HolderMetadata
public final class FocusViewModelProvider {
    public static String className = "Di.a";
    /**
     * Static and mutable. Nothing here assigns it, so it is null until set elsewhere.
     */
    @Injected
    public static FocusViewModel focusViewModel;
}
