/*
 * Registers StateViewModel with Hilt's view-model lookup through two map entries, both keyed
 * lazily by the StateViewModel class. KeySetModule, installed in the activity-retained component,
 * adds the class to the key set. ViewModelBindingModule, installed in the view-model component,
 * binds the StateViewModel instance as a ViewModel under the same key.
 */
package app.hilt.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = StateViewModel.class
)
public final class HiltViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeySetModule {
    @IntoMap
    @LazyClassKey(StateViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // A constant true; KeySetBooleanProvider hands back this same value.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @IntoMap
    @LazyClassKey(StateViewModel.class)
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindFactory(StateViewModel viewModel);
  }
}
