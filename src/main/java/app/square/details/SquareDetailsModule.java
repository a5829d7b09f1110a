/*
 * Registers SquareSettingViewModel with Hilt's view-model map in two parts. ViewModelBindingModule
 * puts the instance into the ViewModel map in the view-model component. FlagModule adds the class
 * key to the key set in the activity-retained component, with the value true.
 */
package app.square.details;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.LazyClassKey;
import dagger.multibindings.IntoMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import com.valmevik.todolist.square.ui.details.SquareSettingViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@OriginatingElement(topLevelClass = SquareSettingViewModel.class)
public final class SquareDetailsModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @IntoMap
    @LazyClassKey(SquareSettingViewModel.class)
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindFactory(SquareSettingViewModel factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FlagModule {
    @IntoMap
    @LazyClassKey(SquareSettingViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
