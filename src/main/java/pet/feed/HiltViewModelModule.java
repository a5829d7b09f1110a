package pet.feed;

import dagger.hilt.codegen.OriginatingElement;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Dagger modules that register {@link FeedViewModel} in the Hilt view model map.
 */
@OriginatingElement(
    topLevelClass = pet.feed.FeedViewModel.class
)
public final class HiltViewModelModule {
  /**
   * Binds {@link FeedViewModel} into the view model map.
   */
  @Module
  @InstallIn(
      value = ViewModelComponent.class
  )
  public abstract static class ViewModelBindingModule {
    /**
     * Keyed by FeedViewModel.class, the same key ViewModelKeyModule uses; change both together.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FeedViewModel.class)
    public abstract ViewModel bindViewModel(FeedViewModel viewModel);
  }

  /**
   * Adds {@link FeedViewModel} to the key set of the view model map.
   */
  @Module
  @InstallIn(
      value = ActivityRetainedComponent.class
  )
  public static final class ViewModelKeyModule {
    /**
     * Installed in a different component from the binding, so it only marks FeedViewModel as
     * present in the key set. Its value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FeedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
