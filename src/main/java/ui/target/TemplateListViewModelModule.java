package ui.target;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import com.valmevik.todolist.aim.ui.template.AimTemplateListViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.multibindings.LazyClassKey;
import dagger.multibindings.IntoMap;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = AimTemplateListViewModel.class
)
public final class TemplateListViewModelModule {

    // Binds the view model into the view model map.
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class TemplateListViewModelBindingModule {

        /**
         * Keyed by the view model class, so only one binding per class may enter the map.
         */
        @IntoMap
        @LazyClassKey(AimTemplateListViewModel.class)
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(AimTemplateListViewModel viewModel);

    }

    // Registers the view model's key in the key set.
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class TemplateListEnabledModule {

        /**
         * Lives in the activity-retained component, apart from the view-model binding above. This
         * lists the class in the key set.
         */
        @IntoMap
        @LazyClassKey(AimTemplateListViewModel.class)
        @Provides
        @HiltViewModelMap.KeySet
        public static boolean isTemplateListEnabled() {
            // The value is always true.
            return true;
        }
    }
}
