package analysis.summarize.viewmodel;

import dagger.hilt.codegen.OriginatingElement;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import inject.BindsAnnotation;
import inject.ModuleAnnotation;
import inject.ProvidesAnnotation;
import dagger.hilt.InstallIn;

/**
 * Ties both bindings to AnalysisRepeatPlanViewModel. The map key and the key-set key must name the
 * same class, or the view model cannot be looked up.
 */
@OriginatingElement(
        topLevelClass = AnalysisRepeatPlanViewModel.class
)
public final class RepeatPlanViewModelModule {
    @ModuleAnnotation
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class BindingModule {
        @BindsAnnotation
        @IntoMap
        @LazyClassKey(AnalysisRepeatPlanViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(AnalysisRepeatPlanViewModel viewModel);

    }

    @ModuleAnnotation
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class EnabledModule {
        @ProvidesAnnotation
        @HiltViewModelMap.KeySet
        @IntoMap
        @LazyClassKey(AnalysisRepeatPlanViewModel.class)
        public static boolean isEnabled() {
            return true;
        }
    }
}
