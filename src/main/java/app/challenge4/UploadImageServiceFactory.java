/*
 * Dagger factory that builds ChallengeUploadImageService from a single ChallengeRepository
 * provider. get asks the provider on every call and passes the repository to newInstance, which
 * constructs a new service.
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
public final class UploadImageServiceFactory implements Factory<ChallengeUploadImageService> {
  public final Provider<ChallengeRepository> repositoryProvider;

  public UploadImageServiceFactory(Provider<ChallengeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChallengeUploadImageService get() {
    // Nothing is cached: two get calls return two service objects, which share a repository only
    // if the provider returns the same one.
    return newInstance(repositoryProvider.get());
  }

  public static UploadImageServiceFactory create(Provider<ChallengeRepository> repositoryProvider) {
    return new UploadImageServiceFactory(repositoryProvider);
  }

  public static ChallengeUploadImageService newInstance(ChallengeRepository repository) {
    return new ChallengeUploadImageService(repository);
  }
}
