/*
 * Fills the vipProductRepository field of an existing ActiveUserDiscountDialog rather than
 * constructing one. injectMembers fetches a repository from the provider on each call. It assigns
 * that value through the static injectVipProductRepository, which writes the field directly, so
 * the field must stay accessible from this package.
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
public final class ActiveUserDiscountDialogFactory implements MembersInjector<ActiveUserDiscountDialog> {
  public final Provider<VipProductRepository> vipProductRepositoryProvider;

  public ActiveUserDiscountDialogFactory(
      Provider<VipProductRepository> vipProductRepositoryProvider) {
    this.vipProductRepositoryProvider = vipProductRepositoryProvider;
  }

  @Override
  public void injectMembers(ActiveUserDiscountDialog instance) {
    injectVipProductRepository(instance, vipProductRepositoryProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers.
   */
  public static MembersInjector<ActiveUserDiscountDialog> create(
      Provider<VipProductRepository> vipProductRepositoryProvider) {
    return new ActiveUserDiscountDialogFactory(vipProductRepositoryProvider);
  }

  /**
   * The annotation names the field this method writes; the assignment below and that name refer to
   * the same member.
   */
  @InjectedFieldSignature("com.valmevik.todolist.user.vip.returnuser.ActiveUserDiscountDialog.vipProductRepository")
  public static void injectVipProductRepository(ActiveUserDiscountDialog instance,
      VipProductRepository vipProductRepository) {
    instance.vipProductRepository = vipProductRepository;
  }
}
