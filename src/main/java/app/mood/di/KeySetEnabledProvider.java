/*
 * Dagger factory for the boolean that DiaryEditModule.SetBindingModule adds to Hilt's view-model
 * key set; get and isKeySetEnabled both delegate to provideKeySetEnabled, so the result is always
 * true.
 */
package app.mood.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class KeySetEnabledProvider implements Factory<Boolean> {

    public static KeySetEnabledProvider getInstance() {
        return KeySetEnabledProvider.InstanceHolder.INSTANCE;
    }
    @Override
    public Boolean get() {
        return isKeySetEnabled();
    }

    public static boolean isKeySetEnabled() {
        return DiaryEditModule.SetBindingModule.provideKeySetEnabled();
    }

    /**
     * Holder class: the JVM creates the shared instance on first getInstance call.
     */
    public static final class InstanceHolder {
        public static final KeySetEnabledProvider INSTANCE = new KeySetEnabledProvider();
    }
}
