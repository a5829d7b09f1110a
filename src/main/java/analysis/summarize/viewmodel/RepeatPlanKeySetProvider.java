/*
 * Answers Hilt's key-set lookup for AnalysisRepeatPlanViewModel as a stateless Boolean factory;
 * get() and the static isEnabled() both forward to
 * RepeatPlanViewModelModule.EnabledModule.isEnabled(), which always returns true.
 */
package analysis.summarize.viewmodel;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class RepeatPlanKeySetProvider implements Factory<Boolean> {
    /**
     * INSTANCE is created on the first getInstance() call, and class initialization makes that a
     * one-time step.
     */
    public static final class InstanceHolder {
        public static final RepeatPlanKeySetProvider INSTANCE = new RepeatPlanKeySetProvider();
    }

    public static RepeatPlanKeySetProvider getInstance() {
        return RepeatPlanKeySetProvider.InstanceHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return RepeatPlanViewModelModule.EnabledModule.isEnabled();
    }

    @Override
    public Boolean get() {
        return isEnabled();
    }
}
