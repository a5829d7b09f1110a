/*
 * Registers RoomInputNumberViewModel with Hilt through two nested modules. One adds its class to
 * the ViewModel key set in the activity-retained component. The other binds the instance into the
 * ViewModel map in the ViewModel component.
 */
package app.hilt;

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

@OriginatingElement(
        topLevelClass = RoomInputNumberViewModel.class
)
public final class ViewModelModule {
    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeySetModule {
        // Contributes true under a LazyClassKey for the class; the value only marks the class as a
        // Hilt ViewModel.
        @IntoMap
        @LazyClassKey(RoomInputNumberViewModel.class)
        @Provides
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class ViewModelBindingModule {
        // Uses Binds, so the instance comes from the ViewModel's own constructor binding and is
        // exposed here as ViewModel.
        @IntoMap
        @LazyClassKey(RoomInputNumberViewModel.class)
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(RoomInputNumberViewModel viewModel);
    }
}
