/*
 * Answers Hilt's key-set lookup for AnalysisSummarizeViewModel as a stateless Boolean factory:
 * get() and the static isEnabled() both forward to
 * ScheduleViewModelModule.EnabledModule.isEnabled(), which always returns true.
 */
package analysis.summarize.viewmodel;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class ScheduleKeySetProvider implements Factory<Boolean> {
    /**
     * INSTANCE is built on the first getInstance() call, and class initialization guarantees that
     * happens only once.
     */
    public static final class InstanceHolder {
        public static final ScheduleKeySetProvider INSTANCE = new ScheduleKeySetProvider();
    }

    public static ScheduleKeySetProvider getInstance() {
        return ScheduleKeySetProvider.InstanceHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return ScheduleViewModelModule.EnabledModule.isEnabled();
    }

    @Override
    public Boolean get() {
        return isEnabled();
    }
}
