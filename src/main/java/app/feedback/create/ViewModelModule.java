package app.feedback.create;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.IntoMap;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import inject.h_2;
import inject.i_2;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FeedbackCreateViewModel.class
)
public final class ViewModelModule {
  @h_2
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @IntoMap
    @dagger.multibindings.LazyClassKey(FeedbackCreateViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel binds(FeedbackCreateViewModel vm);
  }

  @h_2
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class FlagModule {
    @IntoMap
    @dagger.multibindings.LazyClassKey(FeedbackCreateViewModel.class)
    @i_2
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
