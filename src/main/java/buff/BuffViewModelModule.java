/*
 * Hilt modules that register b as a view model: one binds it into the view model map, the other
 * puts its class into the key set.
 */
package buff;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
  topLevelClass = b.class
)
public final class BuffViewModelModule {

  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class ViewModelBindingModule {
    // Keys the entry by b's class, resolved lazily, and exposes the injected b as a ViewModel.
    @IntoMap
    @LazyClassKey(b.class)
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bind(b viewModel);
  }

  @Module
  @InstallIn({ ActivityRetainedComponent.class })
  public static final class SentenceModule {
    // Puts true under b's class key in the key set that Hilt reads.
    @IntoMap
    @LazyClassKey(b.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
