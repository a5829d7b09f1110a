package analysis.summarize.viewmodel;

import codegen.OriginatingElement;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import multibindings.IntoMap;
import multibindings.ViewModelKey;
import inject.BindsAnnotation;
import inject.ModuleAnnotation;
import inject.ProvidesAnnotation;
import hilt.InstallIn;

/**
 * Ties both bindings to FocusViewModel. The map key and the key-set key must name the same class,
 * or the view model cannot be looked up.
 */
@OriginatingElement(
        topLevelClass = FocusViewModel.class
)
public final class FocusViewModelModule {
    @ModuleAnnotation
    @InstallIn({xq.f_2.class})
    public abstract static class BindingModule {
        public BindingModule() {
        }

        @BindsAnnotation
        @IntoMap
        @ViewModelKey(FocusViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(FocusViewModel viewModel);
    }

    @ModuleAnnotation
    @InstallIn({xq.b_2.class})
    public static final class EnabledModule {
        public EnabledModule() {
        }

        @ProvidesAnnotation
        @HiltViewModelMap.KeySet
        @IntoMap
        @ViewModelKey(FocusViewModel.class)
        public static boolean isEnabled() {
            return true;
        }
    }
}
