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
    topLevelClass = ZaldeTorViewModel.class
)
public final class HiltViewModelKeyModule {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class ViewModelBindingModule {
    // Puts ZaldeTorViewModel into the Hilt view-model map under a lazy class key, so the class is named by
    // string and loaded only when looked up.
    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(ZaldeTorViewModel.class)
    public abstract ViewModel bindViewModel(ZaldeTorViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class ViewModelKeyModule {
    // Adds the same key to the activity-retained key set, which Hilt checks to decide if a view
    // model comes from the map above.
    @HiltViewModelMap.KeySet
    @Provides
    @IntoMap
    @LazyClassKey(ZaldeTorViewModel.class)
    public static boolean isEnabled() {
      return true;
    }
  }
}
