/*
 * Registers ChallengeMainViewModel with Hilt through two map bindings, each keyed lazily by its
 * class. ChallengeKeyModule, in the activity-retained component, adds an entry to the KeySet map
 * that ChallengeKeySetProvider reads. ChallengeFactoryModule, in the view-model component, binds
 * the view model as a ViewModel into the HiltViewModelMap.
 */
package app.challenge.homepage;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import com.valmevik.todolist.challenge.ui.homepage.ChallengeMainViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = ChallengeMainViewModel.class
)
public final class ChallengeViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ChallengeKeyModule {
    @IntoMap
    @LazyClassKey(ChallengeMainViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // Returns the constant true, so ChallengeKeySetProvider.get() also returns true on every
      // call.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ChallengeFactoryModule {
    @IntoMap
    @LazyClassKey(ChallengeMainViewModel.class)
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindFactory(ChallengeMainViewModel viewModel);
  }
}
