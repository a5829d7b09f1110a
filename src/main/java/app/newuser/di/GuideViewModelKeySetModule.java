package app.newuser.di;

import injection.Factory;
import injection.Generated;
import injection.QualifierMetadata;
import injection.ScopeMetadata;

@Generated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class GuideViewModelKeySetModule implements Factory<Boolean> {
    public static GuideViewModelKeySetModule getInstance() {
        return ViewModelKeySetHolder.INSTANCE;
    }

    public static boolean provideViewModelKeySet() {
        return GuideViewModelModule.ViewModelFlagModule.provideViewModelFlag();
    }

    @Override
    public Boolean get() {
        return provideViewModelKeySet();
    }

    public static final class ViewModelKeySetHolder {
        public static final GuideViewModelKeySetModule INSTANCE = new GuideViewModelKeySetModule();
    }
}
