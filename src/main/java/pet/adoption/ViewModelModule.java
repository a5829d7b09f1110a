/*
 * Registers PetAdoptionViewModel with Hilt's view model maps through two modules.
 * KeyProvidesModule, in the activity-retained component, contributes a true entry to the key set
 * under the view model's lazy class key. BindsModule, in the ViewModel component, binds the
 * concrete view model as a ViewModel in the map under that same key.
 */
package pet.adoption;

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

import androidx.lifecycle.ViewModel;

@OriginatingElement(
    topLevelClass = PetAdoptionViewModel.class
)
public final class ViewModelModule {
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyProvidesModule {
        @IntoMap
        @LazyClassKey(PetAdoptionViewModel.class)
        @Provides
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @IntoMap
        @LazyClassKey(PetAdoptionViewModel.class)
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(PetAdoptionViewModel ViewModel);
    }
}
