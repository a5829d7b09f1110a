/*
 * Dagger members injector that writes a PetRepository from its provider into a
 * PetUpgradeShareLevelADialog's petRepository field.
 */
package app.health.dialog;

import com.valmevik.todolist.pet.feature.dialog.PetUpgradeShareLevelADialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import pet.repository.PetRepository;

@DaggerGenerated
@QualifierMetadata
public final class PetUpgradeShareLevelADialog_MembersInjector implements MembersInjector<PetUpgradeShareLevelADialog> {
  public final Provider<PetRepository> petRepositoryProvider;

  public PetUpgradeShareLevelADialog_MembersInjector(
      Provider<PetRepository> petRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
  }

  public static MembersInjector<PetUpgradeShareLevelADialog> create(
      Provider<PetRepository> petRepositoryProvider) {
    return new PetUpgradeShareLevelADialog_MembersInjector(petRepositoryProvider);
  }

  /**
   * Asks the provider for a repository on every call, so whether dialogs share one instance
   * depends on how the binding is scoped.
   */
  @Override
  public void injectMembers(PetUpgradeShareLevelADialog instance) {
    injectPetRepository(instance, petRepositoryProvider.get());
  }

  /**
   * Writes the given repository straight into the field without touching the provider, for callers
   * that already hold one.
   */
  @InjectedFieldSignature("com.valmevik.todolist.pet.feature.dialog.PetUpgradeShareLevelADialog.petRepository")
  public static void injectPetRepository(PetUpgradeShareLevelADialog instance,
      PetRepository petRepository) {
    instance.petRepository = petRepository;
  }
}
