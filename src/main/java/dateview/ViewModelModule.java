/*
 * Hilt modules that register DateViewViewModel under a lazy class key. BindsModule, in the
 * ViewModel component, maps that key to the view model instance, and EnabledHolder, in the
 * activity-retained component, adds the same key to the ViewModel key set.
 */
package dateview;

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
    topLevelClass = DateViewViewModel.class
)
public final class ViewModelModule {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds DateViewViewModel into the ViewModel map under a lazy class key, so its class loads only when
     * requested.
     */
    @IntoMap
    @LazyClassKey(DateViewViewModel.class)
    @Binds
    @HiltViewModelMap
    public abstract ViewModel createViewModel(DateViewViewModel dataViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class EnabledHolder {
    @IntoMap
    @LazyClassKey(DateViewViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // Constant true; ViewModelKeySetProvider returns this same value for the key-set entry.
      return true;
    }
  }
}
