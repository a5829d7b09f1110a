/*
 * Dagger factory for the HiltViewModelMap key-set entry of SettingsViewModel, qualified as shown
 * below. Its get() and isEnabled() both return the value from SavedStateFlagModule.provideEnabled,
 * which is true.
 */
package app.di.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle" +
        ".HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SettingsViewModelKeySet implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return isEnabled();
    }

    /**
     * Returns the single shared instance, which the nested holder class creates on first access.
     */
    public static SettingsViewModelKeySet instance() {
        return Holder.INSTANCE;
    }

    public static boolean isEnabled() {
        return SettingsViewModelModule.SavedStateFlagModule.provideEnabled();
    }

    public static final class Holder {
        public static final SettingsViewModelKeySet INSTANCE = new SettingsViewModelKeySet();
    }
}
