/*
 * Injector for ZaldeTorPurchaseDialog with one dependency, a ChallengeRepository provider.
 */
package challenge.land.ui;

import app.land.ChallengeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills ZaldeTorPurchaseDialog.repository. The provider is queried again on every
 * injectMembers call.
 */
@DaggerGenerated
@QualifierMetadata
public final class ZaldeTorPurchaseDialogMembersInjector implements MembersInjector<ZaldeTorPurchaseDialog> {
  public final Provider<ChallengeRepository> repositoryProvider;

  public ZaldeTorPurchaseDialogMembersInjector(Provider<ChallengeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static factory equal to the constructor, giving callers a MembersInjector-typed result.
   */
  public static MembersInjector<ZaldeTorPurchaseDialog> create(
      Provider<ChallengeRepository> repositoryProvider) {
    return new ZaldeTorPurchaseDialogMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ZaldeTorPurchaseDialog instance) {
    // Delegates to injectRepository so the field write lives in one place, usable both here and by
    // callers that already hold a repository.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.valmevik.todolist.land.ui.ZaldeTorPurchaseDialog.repository")
  public static void injectRepository(ZaldeTorPurchaseDialog instance,
      ChallengeRepository repository) {
    // Overwrites whatever the dialog held before, so a second injectMembers call replaces the
    // repository.
    instance.repository = repository;
  }
}
