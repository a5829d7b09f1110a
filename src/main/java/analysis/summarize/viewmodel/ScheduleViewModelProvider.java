package analysis.summarize.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the view model type and its class name string for map key lookup.
 */
@dagger.internal.DaggerGenerated
@IdentifierNameString
public final class ScheduleViewModelProvider {
    /**
     * Static and mutable. Nothing in this class assigns it, so it is null until something else
     * does.
     */
    @KeepFieldType
    public static AnalysisSummarizeViewModel scheduleViewModel;
    public static String className = "analysis.summarize.viewmodel.AnalysisSummarizeViewModel";
}
