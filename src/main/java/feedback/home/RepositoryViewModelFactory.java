/*
 * Creates FeedbackHomeViewModel instances from three providers. get reads the saved state, the
 * FeedbackApi and the dispatcher once each and passes them to provideInstance, which calls the
 * view model constructor. Nothing is cached, so every get call yields a new view model.
 */
package feedback.home;

import kotlinx.coroutines.CoroutineDispatcher;

import feedback.data.FeedbackApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.lifecycle.SavedStateHandle;

@DaggerGenerated
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@ScopeMetadata
public final class RepositoryViewModelFactory implements Factory<FeedbackHomeViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<FeedbackApi> repositoryProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RepositoryViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FeedbackApi> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FeedbackHomeViewModel get() {
    // The argument order is saved state, repository, dispatcher, which matches the constructor. In
    // ChallengeViewModelFactory the dispatcher comes second instead.
    return provideInstance(savedStateHandleProvider.get(), repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static RepositoryViewModelFactory newInstance(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FeedbackApi> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Only stores the providers, and no dependency is fetched until get.
    return new RepositoryViewModelFactory(savedStateHandleProvider, repositoryProvider, ioDispatcherProvider);
  }

  public static FeedbackHomeViewModel provideInstance(SavedStateHandle savedStateHandle,
      FeedbackApi repository, CoroutineDispatcher ioDispatcher) {
    // Lets callers that already hold the dependencies skip the providers.
    return new FeedbackHomeViewModel(savedStateHandle, repository, ioDispatcher);
  }
}
