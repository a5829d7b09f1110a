/*
 * Sets the VipProductRepository field of a VipEducationDiscountEntranceDialog. injectMembers()
 * reads the provider once per call and passes the result to the static setter. A caller that
 * already holds a repository can use that setter directly.
 */
package vip.education;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import network.di.VipProductRepository;

@QualifierMetadata
@DaggerGenerated
public final class VipDialogMembersInjector implements MembersInjector<VipEducationDiscountEntranceDialog> {
  public final Provider<VipProductRepository> vipProductRepositoryProvider;

  public VipDialogMembersInjector(
      Provider<VipProductRepository> vipProductRepositoryProvider) {
    this.vipProductRepositoryProvider = vipProductRepositoryProvider;
  }

  public static MembersInjector<VipEducationDiscountEntranceDialog> create(
      Provider<VipProductRepository> vipProductRepositoryProvider) {
    return new VipDialogMembersInjector(vipProductRepositoryProvider);
  }

  @Override
  public void injectMembers(VipEducationDiscountEntranceDialog instance) {
    injectVipProductRepository(instance, vipProductRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.valmevik.todolist.user.vip.education.VipEducationDiscountEntranceDialog.vipProductRepository")
  public static void injectVipProductRepository(VipEducationDiscountEntranceDialog instance,
      VipProductRepository vipProductRepository) {
    // Direct field assignment with no null check; a second call overwrites the repository set by
    // the first.
    instance.vipProductRepository = vipProductRepository;
  }
}
