/*
 * Hilt modules for MilepostViewModel. ViewModelBinding, in the view model component, binds
 * MilepostViewModel into the HiltViewModelMap under a lazy class key. ViewModelFlags, in the
 * activity-retained component, puts an entry under the same lazy class key into the
 * HiltViewModelMap.KeySet map, always with the value true. The outer class only groups the two
 * modules and holds no state.
 */
package aim.ui.mountain;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = MilepostViewModel.class)
public final class ViewModelModule {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ViewModelBinding {
        @HiltViewModelMap
        @Binds
        @IntoMap
        @LazyClassKey(MilepostViewModel.class)
        public abstract ViewModel bindViewModel(MilepostViewModel vm);
    }

    @InstallIn(ActivityRetainedComponent.class)
    @Module
    public static final class ViewModelFlags {

        @HiltViewModelMap.KeySet
        @Provides
        @LazyClassKey(MilepostViewModel.class)
        @IntoMap
        public static boolean provideFlag() {
            return true;
        }
    }

    public ViewModelModule(){
    }
}
