/*
 * Fills the vipProductRepository field of an existing PercentageDiscountDialog instead of
 * constructing the dialog. injectMembers fetches a repository from the provider on every call. It
 * assigns that value through the static injectVipProductRepository, which writes the field
 * directly, so the field must remain accessible from this package.
 */
package returnuser;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import network.di.VipProductRepository;

@DaggerGenerated
@QualifierMetadata
public final class PercentageDiscountDialogFactory implements MembersInjector<PercentageDiscountDialog> {
  public final Provider<VipProductRepository> vipProductRepositoryProvider;

  public PercentageDiscountDialogFactory(
      Provider<VipProductRepository> vipProductRepositoryProvider) {
    this.vipProductRepositoryProvider = vipProductRepositoryProvider;
  }

  @Override
  public void injectMembers(PercentageDiscountDialog instance) {
    injectVipProductRepository(instance, vipProductRepositoryProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers.
   */
  public static MembersInjector<PercentageDiscountDialog> create(
      Provider<VipProductRepository> vipProductRepositoryProvider) {
    return new PercentageDiscountDialogFactory(vipProductRepositoryProvider);
  }

  /**
   * The annotation names the field written below; the string and the assignment refer to the same
   * member.
   */
  @InjectedFieldSignature("com.valmevik.todolist.user.vip.returnuser.PercentageDiscountDialog.vipProductRepository")
  public static void injectVipProductRepository(PercentageDiscountDialog instance,
      VipProductRepository vipProductRepository) {
    instance.vipProductRepository = vipProductRepository;
  }
}
