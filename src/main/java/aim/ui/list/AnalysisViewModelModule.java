package aim.ui.list;

import androidx.lifecycle.ViewModel;

import inject.i_2;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = r.class)
public final class AnalysisViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelFactoryBinding {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(r.class)
    @dagger.Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindFactory(r viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelScopeModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(r.class)
    @i_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
