package app.square.details;

import androidx.lifecycle.w0_2;

import multibindings.ClassKey;
import multibindings.IntoMap;

import inject.BindsAnnotation;
import inject.ModuleAnnotation;
import inject.ProvidesAnnotation;

import install.InstallIn;

import origin.OriginatingElement;

import app.components.ActivityRetainedComponent;
import app.components.ApplicationComponent;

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
    public abstract w0_2 bindFactory(SquareSettingViewModel factory);
  }

  @ModuleAnnotation
  @InstallIn(ApplicationComponent.class)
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
