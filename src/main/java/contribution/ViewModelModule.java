/*
 * Groups two Hilt modules that register ContributionViewModel. BindsModule puts the view model
 * into the Hilt view-model map inside ViewModelComponent. KeySetModule adds a true entry under the
 * same class key to the key set in ActivityRetainedComponent, which marks the class as a Hilt view
 * model.
 */
package contribution;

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
    topLevelClass = ContributionViewModel.class
)
public final class ViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The lazy class key stores the class by name, so the map does not need to load the view model
     * class early.
     */
    @Binds
    @LazyClassKey(ContributionViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ContributionViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeySetModule {
    /**
     * The value true only marks presence; the class key is what the key set uses.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ContributionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
