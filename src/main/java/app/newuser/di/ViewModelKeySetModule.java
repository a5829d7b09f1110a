/*
 * Provides the Boolean key-set entry for NewUserExpeditionViewModel as a Dagger factory. Its
 * single instance is created by the holder class the first time getInstance runs.
 */
package app.newuser.di;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetModule implements Factory<Boolean> {
    public static ViewModelKeySetModule getInstance() {
        return ViewModelKeySetHolder.INSTANCE;
    }

    /**
     * Forwards to NewUserViewModelModule's flag provider, which returns the constant true, so get
     * always answers true.
     */
    public static boolean provideViewModelKeySet() {
        return NewUserViewModelModule.ViewModelFlagModule.provideViewModelFlag();
    }

    @Override
    public Boolean get() {
        return provideViewModelKeySet();
    }

    public static final class ViewModelKeySetHolder {
        public static final ViewModelKeySetModule INSTANCE = new ViewModelKeySetModule();
    }
}
