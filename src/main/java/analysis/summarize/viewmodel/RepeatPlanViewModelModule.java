/*
 * Registers AnalysisRepeatPlanViewModel with Hilt in two matching halves keyed by the same class.
 * BindingModule, installed in the view model component, binds the injected instance into the
 * HiltViewModelMap. EnabledModule, installed in the activity-retained component, contributes a
 * true key-set entry for that class.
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
        topLevelClass = AnalysisRepeatPlanViewModel.class
)
public final class RepeatPlanViewModelModule {
    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class BindingModule {
        @Binds
        @IntoMap
        @LazyClassKey(AnalysisRepeatPlanViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(AnalysisRepeatPlanViewModel viewModel);

    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class EnabledModule {
        @Provides
        @HiltViewModelMap.KeySet
        @IntoMap
        @LazyClassKey(AnalysisRepeatPlanViewModel.class)
        public static boolean isEnabled() {
            return true;
        }
    }
}
