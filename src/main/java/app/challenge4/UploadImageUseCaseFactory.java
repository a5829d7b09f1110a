/*
 * Dagger factory for WriteChallengeRecordUseCase, which takes a challenge repository and a
 * ChallengeUploadImageService. get asks the repository provider and then the service provider, and
 * passes both values to newInstance, which calls the constructor.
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
public final class UploadImageUseCaseFactory implements Factory<WriteChallengeRecordUseCase> {
  public final Provider<ChallengeRepository> repositoryProvider;

  /**
   * Supplies the service passed as the second constructor argument; its value is fetched only
   * inside get.
   */
  public final Provider<ChallengeUploadImageService> uploadImageServiceProvider;

  public UploadImageUseCaseFactory(Provider<ChallengeRepository> repositoryProvider,
      Provider<ChallengeUploadImageService> uploadImageServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.uploadImageServiceProvider = uploadImageServiceProvider;
  }

  @Override
  public WriteChallengeRecordUseCase get() {
    return newInstance(repositoryProvider.get(), uploadImageServiceProvider.get());
  }

  public static UploadImageUseCaseFactory create(Provider<ChallengeRepository> repositoryProvider,
      Provider<ChallengeUploadImageService> uploadImageServiceProvider) {
    return new UploadImageUseCaseFactory(repositoryProvider, uploadImageServiceProvider);
  }

  /**
   * Skips the providers; the arguments go to the constructor in this order, repository first and
   * then service.
   */
  public static WriteChallengeRecordUseCase newInstance(ChallengeRepository repository,
      ChallengeUploadImageService uploadImageService) {
    return new WriteChallengeRecordUseCase(repository, uploadImageService);
  }
}
