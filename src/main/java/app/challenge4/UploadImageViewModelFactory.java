/*
 * Dagger factory that produces ClockInChallengeUseCase from a challenge repository and a
 * ChallengeUploadImageService. create stores the two providers. get reads both in order and
 * forwards them to newInstance, which returns a new use case on every call.
 */
package app.challenge4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.land.ChallengeRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadImageViewModelFactory implements Factory<ClockInChallengeUseCase> {
  public final Provider<ChallengeRepository> repositoryProvider;

  public final Provider<ChallengeUploadImageService> uploadImageServiceProvider;

  public UploadImageViewModelFactory(Provider<ChallengeRepository> repositoryProvider,
      Provider<ChallengeUploadImageService> uploadImageServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.uploadImageServiceProvider = uploadImageServiceProvider;
  }

  @Override
  public ClockInChallengeUseCase get() {
    // The repository is fetched before the service; a new ClockInChallengeUseCase is returned on
    // each call and none is kept.
    return newInstance(repositoryProvider.get(), uploadImageServiceProvider.get());
  }

  public static UploadImageViewModelFactory create(Provider<ChallengeRepository> repositoryProvider,
      Provider<ChallengeUploadImageService> uploadImageServiceProvider) {
    return new UploadImageViewModelFactory(repositoryProvider, uploadImageServiceProvider);
  }

  /**
   * Static constructor shortcut for callers whose dependencies are already resolved.
   */
  public static ClockInChallengeUseCase newInstance(ChallengeRepository repository,
      ChallengeUploadImageService uploadImageService) {
    return new ClockInChallengeUseCase(repository, uploadImageService);
  }
}
