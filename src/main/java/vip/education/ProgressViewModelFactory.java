/*
 * Creates a VipEducationDiscountPaymentViewModel from a VipProductRepository provider. get() reads
 * the provider on each call and returns a new view model. create() only stores the provider, and
 * newInstance() builds the view model directly for a caller that already holds a repository.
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
public final class ProgressViewModelFactory implements Factory<VipEducationDiscountPaymentViewModel> {
  public final Provider<VipProductRepository> repositoryProvider;

  public ProgressViewModelFactory(Provider<VipProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VipEducationDiscountPaymentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ProgressViewModelFactory create(
      Provider<VipProductRepository> repositoryProvider) {
    return new ProgressViewModelFactory(repositoryProvider);
  }

  /**
   * Direct constructor call; the repository is passed through unchanged.
   */
  public static VipEducationDiscountPaymentViewModel newInstance(VipProductRepository repository) {
    return new VipEducationDiscountPaymentViewModel(repository);
  }
}
