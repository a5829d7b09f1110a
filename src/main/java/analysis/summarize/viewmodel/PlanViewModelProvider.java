package analysis.summarize.viewmodel;

import internal.HolderMetadata;
import internal.Injected;

/**
 * Holds the view model type and its class name string for map key lookup.
 */
@Zq.e_2
@HolderMetadata
public final class PlanViewModelProvider {
    public static String className = "Di.m";
    /**
     * Static and mutable. Nothing here assigns it, so it is null until set elsewhere.
     */
    @Injected
    public static PlanStatsViewModel planViewModel;
}
