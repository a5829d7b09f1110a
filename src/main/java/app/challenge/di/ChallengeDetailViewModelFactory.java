/*
 * Dagger factory that builds a ChallengeDetailViewModel from a SavedStateHandle and an I/O
 * CoroutineDispatcher. The component hands both providers to create. Each get call pulls a value
 * from both providers and calls the constructor through newInstance, so no view model is cached
 * here. The qualifier metadata records that the dispatcher binding carries a Dispatchers
 * qualifier.
 */
package app.challenge.di;

import androidx.lifecycle.SavedStateHandle;

import com.valmevik.todolist.challenge.ui.detail.ChallengeDetailViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@DaggerGenerated
public final class ChallengeDetailViewModelFactory implements Factory<ChallengeDetailViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoroutineDispatcher> ioProvider;

  public ChallengeDetailViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioProvider = ioProvider;
  }

  @Override
  public ChallengeDetailViewModel get() {
    // Providers are read in constructor-parameter order. Whether they return shared or new values
    // depends on how they are scoped in the component, not on this factory.
    return newInstance(savedStateHandleProvider.get(), ioProvider.get());
  }

  public static ChallengeDetailViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<CoroutineDispatcher> ioProvider) {
    return new ChallengeDetailViewModelFactory(savedStateHandleProvider, ioProvider);
  }

  /**
   * Static, so code that already holds both arguments can build the view model without a factory
   * instance.
   */
  public static ChallengeDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      CoroutineDispatcher io) {
    return new ChallengeDetailViewModel(savedStateHandle, io);
  }
}
