/*
 * Registers ResearchMainViewModel with Hilt through two nested modules that use the same lazy
 * class key. One binds the view model into the view model map. The other, installed in
 * ActivityRetainedComponent, maps that key to true in the KeySet map, and ResearchViewModelKeySet
 * calls its provide() directly.
 */
package research.ui;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.codegen.OriginatingElement;

import com.valmevik.todolist.research.ui.ResearchMainViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ResearchMainViewModel.class
)
public final class ResearchViewModelModule {
  /**
   * Puts ResearchMainViewModel into the Hilt view model map under a lazy class key, in the
   * view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    /**
     * Has no body: Dagger passes the injected ResearchMainViewModel through unchanged as the
     * ViewModel value.
     */
    @IntoMap
    @LazyClassKey(ResearchMainViewModel.class)
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        ResearchMainViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @IntoMap
    @LazyClassKey(ResearchMainViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
