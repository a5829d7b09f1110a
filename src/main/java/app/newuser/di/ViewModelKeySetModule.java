package app.newuser.di;

import injection.Factory;
import injection.Generated;
import injection.QualifierMetadata;
import injection.ScopeMetadata;

@Generated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetModule implements Factory<Boolean> {
    public static ViewModelKeySetModule getInstance() {
        return ViewModelKeySetHolder.INSTANCE;
    }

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
