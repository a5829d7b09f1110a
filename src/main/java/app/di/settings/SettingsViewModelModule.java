/*
 * Two Hilt modules register SettingsViewModel. ViewModelBinding, installed in ViewModelComponent,
 * binds the view model into the HiltViewModelMap under a lazy class key. SavedStateFlagModule,
 * installed in ActivityRetainedComponent, adds a true entry under the same key to the key set.
 */
package app.di.settings;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.LazyClassKey;
import dagger.multibindings.IntoMap;

@OriginatingElement(
        topLevelClass = SettingsViewModel.class
)
public final class SettingsViewModelModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ViewModelBinding {
        @IntoMap
        @LazyClassKey(SettingsViewModel.class)
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bind(SettingsViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class SavedStateFlagModule {
        @IntoMap
        @LazyClassKey(SettingsViewModel.class)
        @Provides
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }
}
