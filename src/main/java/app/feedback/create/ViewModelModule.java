/*
 * Hilt modules that register FeedbackCreateViewModel. BindsModule adds it to the view-model map in
 * ViewModelComponent. FlagModule adds a true entry under the same class key to the key set in
 * ActivityRetainedComponent.
 */
package app.feedback.create;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.IntoMap;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FeedbackCreateViewModel.class
)
public final class ViewModelModule {
  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @IntoMap
    @dagger.multibindings.LazyClassKey(FeedbackCreateViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel binds(FeedbackCreateViewModel vm);
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class FlagModule {
    /**
     * HiltViewModelKeySetFactory.isEnabled also calls provide directly, so changing this return
     * value changes that factory's result too.
     */
    @IntoMap
    @dagger.multibindings.LazyClassKey(FeedbackCreateViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
