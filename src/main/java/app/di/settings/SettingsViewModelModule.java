package app.di.settings;

import androidx.lifecycle.ViewModel;

import codegen.OriginatingElement;

import app.components.ActivityRetainedComponent;
import app.components.ApplicationComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import inject.Binds;
import inject.ModuleAnnotation;
import inject.Provides;

import install.InstallIn;

import multibindings.ClassKey;
import multibindings.IntoMap;

@OriginatingElement(
        topLevelClass = SettingsViewModel.class
)
public final class SettingsViewModelModule {
    @ModuleAnnotation
    @InstallIn(ActivityRetainedComponent.class)
    public abstract static class ViewModelBinding {
        /**
         * Puts SettingsViewModel into the Hilt view model map under its class, so the fragment's
         * default factory can create it.
         */
        @IntoMap
        @ClassKey(SettingsViewModel.class)
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bind(SettingsViewModel viewModel);
    }

    @ModuleAnnotation
    @InstallIn(ApplicationComponent.class)
    public static final class SavedStateFlagModule {
        /**
         * Adds SettingsViewModel to the view model key set. The value is always true.
         */
        @IntoMap
        @ClassKey(SettingsViewModel.class)
        @Provides
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }
}
