/*
 * Registers FocusHallViewModel with Hilt through two modules keyed lazily by its class: one binds
 * the instance into the ViewModel component's map, and the other adds a true entry to the
 * activity-retained key set.
 */
package focus.hall;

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

@OriginatingElement(topLevelClass = FocusHallViewModel.class)
public final class ViewModelModule {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @IntoMap
    @LazyClassKey(FocusHallViewModel.class)
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FocusHallViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelEnabledModule {
    @IntoMap
    @LazyClassKey(FocusHallViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
