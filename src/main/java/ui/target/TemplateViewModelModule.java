package ui.target;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import com.valmevik.todolist.aim.ui.template.AimTemplateDetailViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.multibindings.LazyClassKey;
import dagger.multibindings.IntoMap;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = AimTemplateDetailViewModel.class
)
public final class TemplateViewModelModule {

    // Binds the view model into the view model map.
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class TemplateViewModelBindingModule {

        /**
         * Keyed by the view model class, so only one binding per class may enter the map.
         */
        @IntoMap
        @LazyClassKey(AimTemplateDetailViewModel.class)
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(AimTemplateDetailViewModel viewModel);

    }

    // Registers the view model's key in the key set.
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class TemplateEnabledModule {

        /**
         * Lives in the activity-retained component, while the binding above lives in the
         * view-model component. The key set therefore lists the class apart from its
         * binding.
         */
        @IntoMap
        @LazyClassKey(AimTemplateDetailViewModel.class)
        @Provides
        @HiltViewModelMap.KeySet
        public static boolean isTemplateEnabled() {
            // The value is always true.
            return true;
        }
    }
}
