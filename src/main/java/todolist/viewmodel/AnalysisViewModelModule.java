/*
 * Registers DiaryTemplateViewModel with Hilt's view-model lookup through two modules keyed by the
 * same lazy class key. The abstract module binds the view model into the ViewModel map of the
 * view-model component. FlagModule contributes true to the key set in the activity-retained
 * component, so the key-set entry matches the map entry.
 */
package todolist.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
  topLevelClass = DiaryTemplateViewModel.class
)
public final class AnalysisViewModelModule {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class ViewModelBindingModule {
    public ViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(DiaryTemplateViewModel.class)
    public abstract ViewModel bindViewModel(DiaryTemplateViewModel viewModel);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class FlagModule {
    public FlagModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DiaryTemplateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideFlag() {
      return true;
    }
  }
}
