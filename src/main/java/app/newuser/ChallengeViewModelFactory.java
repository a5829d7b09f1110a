/*
 * Creates ChallengeChosenViewModel instances from four providers. get asks each provider for one
 * value and hands the values to provideInstance, which calls the view model constructor in the
 * same order: saved state, dispatcher, new-user repository, challenge repository. Nothing is
 * cached here, so each get call builds a new view model from freshly fetched provider values.
 */
package app.newuser;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.lifecycle.SavedStateHandle;

import app.land.ChallengeRepository;

import newuser.repository.NewUserExpeditionRepository;

@DaggerGenerated
@QualifierMetadata({
    "com.valmevik.todolist.analysis.di.qualifier.Dispatchers",
    "com.valmevik.todolist.analysis.di.qualifier.Produce"
})
@ScopeMetadata
public final class ChallengeViewModelFactory implements Factory<ChallengeChosenViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoroutineDispatcher> ioProvider;

  public final Provider<NewUserExpeditionRepository> repoProvider;

  public final Provider<ChallengeRepository> challengeRepoProvider;

  public ChallengeViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioProvider, Provider<NewUserExpeditionRepository> repoProvider,
      Provider<ChallengeRepository> challengeRepoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioProvider = ioProvider;
    this.repoProvider = repoProvider;
    this.challengeRepoProvider = challengeRepoProvider;
  }

  @Override
  public ChallengeChosenViewModel get() {
    // Providers are read on every call, so whatever scoping they carry decides whether
    // dependencies are shared between view models.
    return provideInstance(savedStateHandleProvider.get(), ioProvider.get(), repoProvider.get(), challengeRepoProvider.get());
  }

  public static ChallengeViewModelFactory newInstance(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<CoroutineDispatcher> ioProvider,
      Provider<NewUserExpeditionRepository> repoProvider,
      Provider<ChallengeRepository> challengeRepoProvider) {
    // Only wraps the providers, and nothing is fetched until get runs.
    return new ChallengeViewModelFactory(savedStateHandleProvider, ioProvider, repoProvider, challengeRepoProvider);
  }

  public static ChallengeChosenViewModel provideInstance(SavedStateHandle savedStateHandle,
      CoroutineDispatcher io, NewUserExpeditionRepository repo,
      ChallengeRepository challengeRepo) {
    // Lets callers that already hold the dependencies build the view model without going through
    // providers.
    return new ChallengeChosenViewModel(savedStateHandle, io, repo, challengeRepo);
  }
}
