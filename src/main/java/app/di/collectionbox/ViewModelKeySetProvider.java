/*
 * Supplies the Boolean bound under Hilt's view-model KeySet qualifier by delegating to
 * ViewModelModules.ViewModelEnabledModule.isEnabled, which returns true. getInstance returns one
 * shared instance, held by InstanceHolder and created when that nested class is first loaded.
 */
package app.di.collectionbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetProvider implements Factory<Boolean> {
    public static ViewModelKeySetProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return ViewModelModules.ViewModelEnabledModule.isEnabled();
    }

    @Override
    public Boolean get() {
        return isEnabled();
    }

    public static final class InstanceHolder {
        public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();
    }
}
