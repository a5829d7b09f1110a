package pet.feed;

import Kq.OriginatingElement;

import androidx.lifecycle.ViewModel;

import br.IntoMap;
import br.f_2;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import inject.Binds;
import inject.Module;
import inject.Provides;

import vq.InstallIn;

import app.components.ActivityRetainedComponent;
import app.components.ViewModelComponent;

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
    @f_2(FeedViewModel.class)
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
    @f_2(FeedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
