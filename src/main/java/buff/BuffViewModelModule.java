package buff;

import androidx.lifecycle.ViewModel;

import codegen.OriginatingElement;
import app.components.ActivityRetainedComponent;
import components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import inject.Binds;
import inject.Module;
import inject.Provides;
import install.InstallIn;
import multibindings.IntoMap;
import multibindings.LazyClassKey;

@OriginatingElement(
  topLevelClass = b.class
)
public final class BuffViewModelModule {

  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class ViewModelBindingModule {
    // Binds b into the view model map under its class key.
    @IntoMap
    @LazyClassKey(b.class)
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bind(b viewModel);
  }

  @Module
  @InstallIn({ ActivityRetainedComponent.class })
  public static final class SentenceModule {
    // Adds b's class key to the key set. The value is always true.
    @IntoMap
    @LazyClassKey(b.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
