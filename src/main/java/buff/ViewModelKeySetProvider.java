/*
 * Dagger factory whose get always yields true by delegating to SentenceModule.isEnabled; create
 * hands every caller one shared instance.
 */
package buff;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetProvider implements Factory<Boolean> {

    /**
     * Returns the holder's object, so repeated calls return the same factory.
     */
    public static ViewModelKeySetProvider create() {
        return InstanceHolder.instance;
    }

    public static boolean isFeatureEnabled() {
        return BuffViewModelModule.SentenceModule.isEnabled();
    }

    @Override
    public Boolean get() {
        // Autoboxes the primitive true into a Boolean.
        return isFeatureEnabled();
    }

    /**
     * Holds the shared instance, created on first use.
     */
    public static final class InstanceHolder {
        public static final ViewModelKeySetProvider instance = new ViewModelKeySetProvider();
    }
}
