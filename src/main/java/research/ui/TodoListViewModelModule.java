package research.ui;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ResearchOldUserViewModel.class
)
public final class TodoListViewModelModule {
  /**
   * Puts ResearchOldUserViewModel into the Hilt view model map under a lazy class key, in the
   * view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class TodoListViewModelBindsModule {
    /**
     * Has no body: Dagger passes the injected ResearchOldUserViewModel through unchanged as the
     * ViewModel value.
     */
    @IntoMap
    @LazyClassKey(ResearchOldUserViewModel.class)
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        ResearchOldUserViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class TodoListViewModelKeyModule {
    @IntoMap
    @LazyClassKey(ResearchOldUserViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
