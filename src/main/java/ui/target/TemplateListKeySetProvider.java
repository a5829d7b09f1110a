/*
 * Dagger factory that supplies the key-set flag for AimTemplateListViewModel by delegating to
 * TemplateListViewModelModule.TemplateListEnabledModule; it has no state, so one shared instance
 * serves all callers.
 */
package ui.target;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class TemplateListKeySetProvider implements Factory<Boolean> {
    /**
     * Holder idiom: class loading creates INSTANCE thread-safely on the first getInstance call.
     */
    public static final class InstanceHolder {
        public static final TemplateListKeySetProvider INSTANCE = new TemplateListKeySetProvider();
    }

    public static TemplateListKeySetProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return TemplateListViewModelModule.TemplateListEnabledModule.isTemplateListEnabled();
    }

    @Override
    public Boolean get() {
        // Always true, since isTemplateListEnabled returns true.
        return isEnabled();
    }
}
