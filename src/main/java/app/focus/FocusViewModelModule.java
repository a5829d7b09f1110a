package app.focus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import app.components.ActivityRetainedComponent;
import app.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = TodoTemplateMapper.class
)
public final class FocusViewModelModule {

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelEnabledModule {
    @IntoMap
    @LazyClassKey(TodoTemplateMapper.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean viewModel() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @IntoMap
    @LazyClassKey(TodoTemplateMapper.class)
    @Binds
    @HiltViewModelMap
    public abstract ViewModel factory(TodoTemplateMapper vm);
  }
}
