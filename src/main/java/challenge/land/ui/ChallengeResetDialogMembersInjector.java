/*
 * Sets the repository field of a ChallengeResetDialog from a provider passed in at construction.
 */
package challenge.land.ui;

import app.land.ChallengeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChallengeResetDialogMembersInjector implements MembersInjector<ChallengeResetDialog> {
  public final Provider<ChallengeRepository> repositoryProvider;

  public ChallengeResetDialogMembersInjector(Provider<ChallengeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ChallengeResetDialog> create(
      Provider<ChallengeRepository> repositoryProvider) {
    return new ChallengeResetDialogMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ChallengeResetDialog instance) {
    // Asks the provider on every call, so whether two dialogs share one repository depends on how
    // the binding is scoped.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.valmevik.todolist.land.ui.ChallengeResetDialog.repository")
  public static void injectRepository(ChallengeResetDialog instance, ChallengeRepository repository) {
    // Plain field assignment that can be called with a repository already in hand; it overwrites
    // any value set earlier.
    instance.repository = repository;
  }
}
