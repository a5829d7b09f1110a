/*
 * Registers ZaldeTorARankHistoryViewModel with Hilt in two nested modules.
 * WriteChallengeBindingModule, installed in the view-model component, binds the instance into the
 * view-model map. WriteChallengeKeyModule, installed in the activity-retained component, adds the
 * view model's lazy class key to the key set with the value true. Both use the same class key so
 * the map and the key set line up.
 */
package challenge.land;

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
    topLevelClass = ZaldeTorARankHistoryViewModel.class
)
public final class WriteChallengeViewModelModule {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class WriteChallengeBindingModule {
    // Puts ZaldeTorARankHistoryViewModel into the Hilt view-model map under a lazy class key, so the class is named by
    // string and loaded only on lookup.
    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(ZaldeTorARankHistoryViewModel.class)
    public abstract ViewModel bindViewModel(ZaldeTorARankHistoryViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class WriteChallengeKeyModule {
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(ZaldeTorARankHistoryViewModel.class)
    public static boolean isEnabled() {
      return true;
    }
  }
}
