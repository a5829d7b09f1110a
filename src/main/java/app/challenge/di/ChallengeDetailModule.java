/*
 * Registers ChallengeDetailViewModel with Hilt's view-model machinery in two parts. A key-set
 * entry in the activity-retained component marks the class as a Hilt view model. A binding in the
 * view-model component maps the same class key to the instance Dagger builds, upcast to ViewModel.
 * Both maps use a lazy class key, so the class is named by its name rather than loaded up front.
 */
package app.challenge.di;

import androidx.lifecycle.ViewModel;

import com.valmevik.todolist.challenge.ui.detail.ChallengeDetailViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ChallengeDetailViewModel.class
)
public final class ChallengeDetailModule {

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeySetModule {
    @IntoMap
    @LazyClassKey(ChallengeDetailViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @IntoMap
    @LazyClassKey(ChallengeDetailViewModel.class)
    @Binds
    @HiltViewModelMap
    public abstract ViewModel viewModel(ChallengeDetailViewModel vm);
  }
}
