/*
 * Registers FocusRoomViewModel with Hilt's view model machinery through two nested modules that
 * must share the same LazyClassKey. One module adds the class to the key set, and the other binds
 * the instance into the view model map.
 */
package focus.room.playground;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import com.valmevik.todolist.focus.room.feature.room.FocusRoomViewModel;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.codegen.OriginatingElement;

/**
 * 专注模式 Hilt Module。
 */
@OriginatingElement(
    topLevelClass = FocusRoomViewModel.class
)
public final class FocusRoomModule {
  @Module
  @InstallIn(
      value = ActivityRetainedComponent.class
  )
  public static final class ViewModelKeyModule {
    /**
     * The boolean only marks presence in the key set; HiltViewModelKeySetFactory calls this method
     * directly.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FocusRoomViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    /**
     * Abstract binding: Hilt supplies the injected FocusRoomViewModel and stores it as a ViewModel
     * under the class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FocusRoomViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(FocusRoomViewModel viewModel);
  }
}
