/*
 * Creates a VipApplyEducationDiscountViewModel from a VipProductRepository provider. get() reads
 * the provider on each call and returns a new view model. create() only wraps the provider, and
 * newInstance() lets a caller that already holds a repository skip the provider altogether.
 */
package vip.education;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import network.di.VipProductRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlanRepositoryFactory implements Factory<VipApplyEducationDiscountViewModel> {
  public final Provider<VipProductRepository> repositoryProvider;

  public PlanRepositoryFactory(Provider<VipProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VipApplyEducationDiscountViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PlanRepositoryFactory create(
      Provider<VipProductRepository> repositoryProvider) {
    return new PlanRepositoryFactory(repositoryProvider);
  }

  /**
   * Direct constructor call; the repository is passed through unchanged.
   */
  public static VipApplyEducationDiscountViewModel newInstance(VipProductRepository repository) {
    return new VipApplyEducationDiscountViewModel(repository);
  }
}
