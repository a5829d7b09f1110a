/*
 * Registers FeedbackHomeViewModel with Hilt in two parts. HiltBindingFlags adds a true entry,
 * keyed by the class, to the key set in the activity-retained component. ViewModelBindings maps
 * the same class key to the injected view model in the view model component, so both keys must
 * name one class.
 */
package feedback.home;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@OriginatingElement(
    topLevelClass = FeedbackHomeViewModel.class
)
public final class ViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class HiltBindingFlags {
    @Provides
    @IntoMap
    @LazyClassKey(FeedbackHomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindings {
    @Binds
    @IntoMap
    @LazyClassKey(FeedbackHomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FeedbackHomeViewModel vm);
  }
}
