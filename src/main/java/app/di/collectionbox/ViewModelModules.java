/*
 * Registers CollectionBoxViewModel with Hilt in two maps keyed by its class. The view-model
 * component map binds the class itself as a ViewModel, and the activity-retained key set records
 * that the class is present.
 */
package app.di.collectionbox;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import com.valmevik.todolist.collectionbox.CollectionBoxViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
        topLevelClass = CollectionBoxViewModel.class
)
public final class ViewModelModules {

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class ViewModelFactoryModule {
        // Binding the concrete view model as ViewModel lets Hilt's factory build it from the map
        // entry for its class key.
        @Binds
        @IntoMap
        @LazyClassKey(CollectionBoxViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindFactory(CollectionBoxViewModel viewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class ViewModelEnabledModule {
        // The constant true is only the entry's value. The class key is what places the view model
        // in the key set.
        @Provides
        @IntoMap
        @LazyClassKey(CollectionBoxViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            return true;
        }
    }
}
