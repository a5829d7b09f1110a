package app.planed;

import androidx.lifecycle.ViewModel;

import inject.h_2;
import inject.i_2;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = w.class)
public final class ViewModelModuleHolder {
  @h_2
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(w.class)
    @dagger.Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindFactory(w viewModel);
  }

  @h_2
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelBindingModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(w.class)
    @i_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
