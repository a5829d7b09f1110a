/*
 * Registers InspirationDetailsViewModel with Hilt through two Dagger modules. One, in the
 * ViewModel component, binds the view model into the HiltViewModelMap, keyed by its class. The
 * other, in the activity-retained component, adds the same class key to the map's key set with the
 * value true.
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

@OriginatingElement(topLevelClass = InspirationDetailsViewModel.class)
public final class TemplateViewModelModule {
    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class ViewModelBindingModule {
        @dagger.Binds
        @HiltViewModelMap
        @IntoMap
        @LazyClassKey(InspirationDetailsViewModel.class)
        public abstract ViewModel bindViewModel(InspirationDetailsViewModel inspirationDetailsViewModel);
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class ViewModelEnabledModule {
        @HiltViewModelMap.KeySet
        @Provides
        @IntoMap
        @LazyClassKey(InspirationDetailsViewModel.class)
        public static boolean isEnabled() {
            // TemplateKeySetProvider.provideKeySet returns this value.
            return true;
        }
    }
}
