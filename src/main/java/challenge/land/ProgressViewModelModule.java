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
    topLevelClass = ZaldeTorRankingViewModel.class
)
public final class ProgressViewModelModule {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class ProgressViewModelBindingModule {
    // Puts ZaldeTorRankingViewModel into the Hilt view-model map under a lazy class key, so the class is named by
    // string and loaded only on lookup.
    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(ZaldeTorRankingViewModel.class)
    public abstract ViewModel bindViewModel(ZaldeTorRankingViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class ProgressViewModelKeyModule {
    // Adds the same key to the activity-retained key set, which Hilt checks to decide if a view
    // model comes from the map above.
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(ZaldeTorRankingViewModel.class)
    public static boolean isEnabled() {
      return true;
    }
  }
}
