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
 * Ties both bindings to AnalysisSummarizeViewModel. The map key in BindingModule and the key-set
 * key in EnabledModule must name the same class, or the view model cannot be looked up.
 */
@OriginatingElement(
        topLevelClass = AnalysisSummarizeViewModel.class
)
public final class ScheduleViewModelModule {
    @ModuleAnnotation
    @InstallIn({xq.f_2.class})
    public abstract static class BindingModule {
        public BindingModule() {
        }

        @BindsAnnotation
        @IntoMap
        @ViewModelKey(AnalysisSummarizeViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(AnalysisSummarizeViewModel viewModel);
    }

    @ModuleAnnotation
    @InstallIn({xq.b_2.class})
    public static final class EnabledModule {
        public EnabledModule() {
        }

        @ProvidesAnnotation
        @HiltViewModelMap.KeySet
        @IntoMap
        @ViewModelKey(AnalysisSummarizeViewModel.class)
        public static boolean isEnabled() {
            return true;
        }
    }
}
