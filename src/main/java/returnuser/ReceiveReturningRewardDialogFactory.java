/*
 * Fills the repository field of an existing ReceiveReturningRewardDialog rather than constructing
 * it. injectMembers asks the provider for a VipProductRepository on each call. It stores the value
 * through the static injectRepository, which assigns the field directly, so that field must stay
 * reachable from this package.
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
public final class ReceiveReturningRewardDialogFactory implements MembersInjector<ReceiveReturningRewardDialog> {
  public final Provider<VipProductRepository> repositoryProvider;

  public ReceiveReturningRewardDialogFactory(
      Provider<VipProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(ReceiveReturningRewardDialog instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Exposes the injector only as MembersInjector, hiding the provider field's owner type.
   */
  public static MembersInjector<ReceiveReturningRewardDialog> create(
      Provider<VipProductRepository> repositoryProvider) {
    return new ReceiveReturningRewardDialogFactory(repositoryProvider);
  }

  /**
   * The annotation names the field that the assignment below writes.
   */
  @InjectedFieldSignature("com.valmevik.todolist.user.vip.returnuser.ReceiveReturningRewardDialog.repository")
  public static void injectRepository(ReceiveReturningRewardDialog instance,
      VipProductRepository repository) {
    instance.repository = repository;
  }
}
