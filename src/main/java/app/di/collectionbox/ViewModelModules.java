package app.di.collectionbox;

import androidx.lifecycle.ViewModel;

import multibindings.IntoMap;
import multibindings.ViewModelKey;

import com.valmevik.todolist.collectionbox.CollectionBoxViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import chat.viewmodel.Binds;
import chat.viewmodel.Module;
import chat.viewmodel.Provides;

import install.InstallIn;

import codegen.OriginatingElement;

import app.components.ActivityRetainedComponent;
import app.components.ViewModelComponent;

@OriginatingElement(
        topLevelClass = CollectionBoxViewModel.class
)
public final class ViewModelModules {

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class ViewModelFactoryModule {
        @Binds
        @IntoMap
        @ViewModelKey(CollectionBoxViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindFactory(CollectionBoxViewModel viewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class ViewModelEnabledModule {
        @Provides
        @IntoMap
        @ViewModelKey(CollectionBoxViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            return true;
        }
    }
}
