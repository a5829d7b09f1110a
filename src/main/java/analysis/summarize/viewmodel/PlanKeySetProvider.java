/*
 * Answers Hilt's key-set lookup for PlanStatsViewModel as a stateless Boolean factory whose get()
 * and static isEnabled() both delegate to PlanViewModelModule.EnabledModule.isEnabled(), which
 * always returns true.
 */
package analysis.summarize.viewmodel;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class PlanKeySetProvider implements Factory<Boolean> {
    /**
     * INSTANCE is built on the first getInstance() call, and class initialization guarantees this
     * happens once.
     */
    public static final class InstanceHolder {
        public static final PlanKeySetProvider INSTANCE = new PlanKeySetProvider();
    }

    public static PlanKeySetProvider getInstance() {
        return PlanKeySetProvider.InstanceHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return PlanViewModelModule.EnabledModule.isEnabled();
    }

    @Override
    public Boolean get() {
        return isEnabled();
    }
}
