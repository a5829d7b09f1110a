package app.square.details;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import inject.BindsAnnotation;
import inject.ModuleAnnotation;
import inject.ProvidesAnnotation;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import app.components.ActivityRetainedComponent;

import com.valmevik.todolist.square.ui.details.SquareSettingViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@OriginatingElement(topLevelClass = SquareSettingViewModel.class)
public final class SquareDetailsModule {
  @ModuleAnnotation
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class ViewModelBindingModule {
    /**
     * Registers SquareSettingViewModel in the Hilt view-model map under its own class key.
     */
    @IntoMap
    @ClassKey(SquareSettingViewModel.class)
    @BindsAnnotation
    @HiltViewModelMap
    public abstract ViewModel bindFactory(SquareSettingViewModel factory);
  }

  @ModuleAnnotation
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FlagModule {
    /**
     * Marks the class key as present in the Hilt key set; the provided value is always true.
     */
    @IntoMap
    @ClassKey(SquareSettingViewModel.class)
    @ProvidesAnnotation
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
