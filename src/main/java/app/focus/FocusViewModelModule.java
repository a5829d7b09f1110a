/*
 * Registers FocusViewModel with Hilt in two steps. The activity-retained module adds the class to
 * the key set that marks Hilt view models. The view-model-component module binds the same class
 * key to the FocusViewModel that Dagger builds, upcast to ViewModel. Both entries use the same
 * lazy class key, so the key-set entry and the binding refer to one class.
 */
package app.focus;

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
    topLevelClass = FocusViewModel.class
)
public final class FocusViewModelModule {

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelEnabledModule {
    @IntoMap
    @LazyClassKey(FocusViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean viewModel() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @IntoMap
    @LazyClassKey(FocusViewModel.class)
    @Binds
    @HiltViewModelMap
    public abstract ViewModel factory(FocusViewModel vm);
  }
}
