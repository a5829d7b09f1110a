/*
 * Registers AimDetailsViewModel through two Dagger modules keyed by that class. The one in the
 * activity-retained component adds a true entry to the key set, and the one in the view-model
 * component binds the instance into the view model map.
 */
package aim.template;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import com.valmevik.todolist.aim.ui.v2.AimDetailsViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

/**
 * Registers AimDetailsViewModel in the Hilt view model key set and view model map.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AimDetailsViewModel.class
)
public final class AimModule {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class AimProvideEnabledModule {
    @dagger.Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AimDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class AimBindViewModelModule {
    @dagger.Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AimDetailsViewModel.class)
    public abstract ViewModel bind(AimDetailsViewModel vm);
  }
}
