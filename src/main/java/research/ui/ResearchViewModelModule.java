package research.ui;

import androidx.lifecycle.ViewModel;

import app.components.ActivityRetainedComponent;

import dagger.hilt.codegen.OriginatingElement;

import com.valmevik.todolist.research.ui.ResearchViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ResearchViewModel.class
)
public final class ResearchViewModelModule {
  /**
   * Puts ResearchViewModel into the Hilt view model map under a lazy class key, in the
   * activity-retained component.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class ViewModelBindsModule {
    @IntoMap
    @LazyClassKey(ResearchViewModel.class)
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        ResearchViewModel vm);
  }

  /**
   * Registers the same class key in the application-level key set. The true value only marks that
   * the key is present.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @IntoMap
    @LazyClassKey(ResearchViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
