/*
 * Dagger factory that builds ChallengeMainViewModel from a SavedStateHandle and a
 * CoroutineDispatcher, the dispatcher being picked by the Dispatchers qualifier. get() pulls a
 * fresh value from each provider on every call and hands both to newInstance. create() and
 * newInstance() let generated code build the factory or the view model without an instance of this
 * class.
 */
package app.challenge.homepage;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.lifecycle.SavedStateHandle;

import com.valmevik.todolist.challenge.ui.homepage.ChallengeMainViewModel;

@ScopeMetadata
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@DaggerGenerated
public final class ChallengeViewModelFactory implements Factory<ChallengeMainViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoroutineDispatcher> ioProvider;

  public ChallengeViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioProvider = ioProvider;
  }

  @Override
  public ChallengeMainViewModel get() {
    // The providers are read in constructor order, the SavedStateHandle first and then the
    // dispatcher, and the new view model is not cached.
    return newInstance(savedStateHandleProvider.get(), ioProvider.get());
  }

  public static ChallengeViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioProvider) {
    return new ChallengeViewModelFactory(savedStateHandleProvider, ioProvider);
  }

  public static ChallengeMainViewModel newInstance(SavedStateHandle savedStateHandle,
      CoroutineDispatcher io) {
    return new ChallengeMainViewModel(savedStateHandle, io);
  }
}
