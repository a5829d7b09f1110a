/*
 * Two Hilt modules register PropsViewModel. ViewModelBinding, installed in ViewModelComponent,
 * binds it into HiltViewModelMap under a lazy class key. SavedStateFlagModule, installed in
 * ActivityRetainedComponent, adds a true entry for the same key to the key set.
 */
package pet.props;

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
        topLevelClass = PropsViewModel.class
)
public final class ViewModelModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ViewModelBinding {
        @IntoMap
        @LazyClassKey(PropsViewModel.class)
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bind(PropsViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class SavedStateFlagModule {
        @IntoMap
        @LazyClassKey(PropsViewModel.class)
        @Provides
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }
}
