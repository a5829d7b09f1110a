/*
 * Builds a ZaldeTorRankingViewModel from a saved-state handle provider and a challenge repository
 * provider. The providers are stored at construction and resolved only in get, handle first and
 * then repository. ProgressViewModelFactory and RepositoryViewModelFactory have the same body and
 * produce the same type.
 */
package challenge.land;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.land.ChallengeRepository;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ProgressSavedStateFactory implements Factory<ZaldeTorRankingViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ChallengeRepository> repositoryProvider;

  public ProgressSavedStateFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChallengeRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ZaldeTorRankingViewModel get() {
    // There is no caching, so each call creates a separate view model. If the handle provider
    // throws, the repository provider is never asked.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
  }

  /**
   * Does the same as the constructor; it stores the two providers without resolving them.
   */
  public static ProgressSavedStateFactory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChallengeRepository> repositoryProvider) {
    return new ProgressSavedStateFactory(savedStateHandleProvider, repositoryProvider);
  }

  /**
   * Static so a ZaldeTorRankingViewModel can be built from plain values without providers.
   */
  public static ZaldeTorRankingViewModel newInstance(SavedStateHandle savedStateHandle,
      ChallengeRepository repository) {
    return new ZaldeTorRankingViewModel(savedStateHandle, repository);
  }
}
