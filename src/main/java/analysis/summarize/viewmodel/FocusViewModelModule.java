/*
 * Registers FocusViewModel with Hilt in two halves that must share one class key. BindingModule,
 * installed in the view model component, puts the injected instance into the HiltViewModelMap.
 * EnabledModule, installed in the activity-retained component, adds a true entry for the same key
 * to the key set.
 */
package analysis.summarize.viewmodel;

import dagger.hilt.codegen.OriginatingElement;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;

@OriginatingElement(
        topLevelClass = FocusViewModel.class
)
public final class FocusViewModelModule {
    @Module
    @InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
    public abstract static class BindingModule {
        public BindingModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(FocusViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(FocusViewModel viewModel);
    }

    @Module
    @InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
    public static final class EnabledModule {
        public EnabledModule() {
        }

        @Provides
        @HiltViewModelMap.KeySet
        @IntoMap
        @LazyClassKey(FocusViewModel.class)
        public static boolean isEnabled() {
            return true;
        }
    }
}
