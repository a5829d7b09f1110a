/*
 * Fills the repository field of an existing ReturningUserGuidanceDialog rather than building one.
 * injectMembers asks the provider for a VipProductRepository each time it runs. The value is set
 * through the static injectRepository, which writes the field directly, so that field must stay
 * accessible here.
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
public final class ReturningUserGuidanceDialogFactory implements MembersInjector<ReturningUserGuidanceDialog> {
  public final Provider<VipProductRepository> repositoryProvider;

  public ReturningUserGuidanceDialogFactory(
      Provider<VipProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(ReturningUserGuidanceDialog instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Exposes the injector only as MembersInjector, so callers use injectMembers.
   */
  public static MembersInjector<ReturningUserGuidanceDialog> create(
      Provider<VipProductRepository> repositoryProvider) {
    return new ReturningUserGuidanceDialogFactory(repositoryProvider);
  }

  /**
   * The annotation names the field that the assignment below writes.
   */
  @InjectedFieldSignature("com.valmevik.todolist.user.vip.returnuser.ReturningUserGuidanceDialog.repository")
  public static void injectRepository(ReturningUserGuidanceDialog instance,
      VipProductRepository repository) {
    instance.repository = repository;
  }
}
