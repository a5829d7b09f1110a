/*
 * Registers InspirationViewModel with Hilt through two Dagger modules. One, in the ViewModel
 * component, binds the view model into the HiltViewModelMap, keyed by its class. The other, in the
 * activity-retained component, adds the same class key to the map's key set with the value true.
 */
package app.inspiration;

import dagger.hilt.codegen.OriginatingElement;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = InspirationViewModel.class)
public final class InspirationViewModelModule {
    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class ViewModelBindingModule {
        @dagger.Binds
        @HiltViewModelMap
        @IntoMap
        @LazyClassKey(InspirationViewModel.class)
        public abstract ViewModel bindViewModel(InspirationViewModel inspirationViewModel);
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class ViewModelEnabledModule {
        @HiltViewModelMap.KeySet
        @Provides
        @IntoMap
        @LazyClassKey(InspirationViewModel.class)
        public static boolean isEnabled() {
            // InspirationKeySetProvider returns this value, so changing it changes what that
            // factory supplies.
            return true;
        }
    }
}
