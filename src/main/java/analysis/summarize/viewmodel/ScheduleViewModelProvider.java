package analysis.summarize.viewmodel;

import internal.HolderMetadata;
import internal.Injected;

/**
 * Holds the view model type and its class name string for map key lookup.
 */
@Zq.e_2
@HolderMetadata
public final class ScheduleViewModelProvider {
    /**
     * Static and mutable. Nothing in this class assigns it, so it is null until something else
     * does.
     */
    @Injected
    public static AnalysisSummarizeViewModel scheduleViewModel;
    public static String className = "Di.y";
}
