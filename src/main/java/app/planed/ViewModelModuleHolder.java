/*
 * Hilt modules for PlanedHolderViewModel. One module binds the view model into the Hilt view-model
 * map inside the view-model component. The other puts its class key into the key set inside the
 * activity-retained component.
 */
package app.planed;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = PlanedHolderViewModel.class)
public final class ViewModelModuleHolder {
  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(PlanedHolderViewModel.class)
    @dagger.Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindFactory(PlanedHolderViewModel viewModel);
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelBindingModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(PlanedHolderViewModel.class)
    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // Always true; the map key set by LazyClassKey is what this entry adds.
      return true;
    }
  }
}
