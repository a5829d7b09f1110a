/*
 * Registers AnalysisSummarizeViewModel with Hilt in two halves that must agree on one class key.
 * BindingModule, installed in the view model component, binds the injected instance into the
 * HiltViewModelMap. EnabledModule, installed in the activity-retained component, adds a true entry
 * for that class to the key set.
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
        topLevelClass = AnalysisSummarizeViewModel.class
)
public final class ScheduleViewModelModule {
    @Module
    @InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
    public abstract static class BindingModule {
        public BindingModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(AnalysisSummarizeViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(AnalysisSummarizeViewModel viewModel);
    }

    @Module
    @InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
    public static final class EnabledModule {
        public EnabledModule() {
        }

        @Provides
        @HiltViewModelMap.KeySet
        @IntoMap
        @LazyClassKey(AnalysisSummarizeViewModel.class)
        public static boolean isEnabled() {
            return true;
        }
    }
}
