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
 * Ties both bindings to AnalysisRepeatPlanViewModel. The map key and the key-set key must name the
 * same class, or the view model cannot be looked up.
 */
@OriginatingElement(
        topLevelClass = AnalysisRepeatPlanViewModel.class
)
public final class RepeatPlanViewModelModule {
    @ModuleAnnotation
    @InstallIn(xq.f_2.class)
    public abstract static class BindingModule {
        @BindsAnnotation
        @IntoMap
        @ViewModelKey(AnalysisRepeatPlanViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(AnalysisRepeatPlanViewModel viewModel);

    }

    @ModuleAnnotation
    @InstallIn(xq.b_2.class)
    public static final class EnabledModule {
        @ProvidesAnnotation
        @HiltViewModelMap.KeySet
        @IntoMap
        @ViewModelKey(AnalysisRepeatPlanViewModel.class)
        public static boolean isEnabled() {
            return true;
        }
    }
}
