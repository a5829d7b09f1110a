/*
 * Hilt modules that register AimStateListViewModel. The nested abstract module binds it into the
 * Hilt view-model map inside the view-model component. The static module adds its class key to the
 * key set in the activity-retained component.
 */
package aim.ui.list;

import com.valmevik.todolist.aim.ui.list.AimStateListViewModel;

import androidx.lifecycle.ViewModel;

import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = AimStateListViewModel.class)
public final class AnalysisViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelFactoryBinding {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(AimStateListViewModel.class)
    @dagger.Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindFactory(AimStateListViewModel viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelScopeModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(AimStateListViewModel.class)
    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // The contributed value is fixed at true; the entry's class key is what the key set records.
      return true;
    }
  }
}
