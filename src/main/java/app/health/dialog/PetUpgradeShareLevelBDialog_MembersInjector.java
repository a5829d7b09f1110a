/*
 * Dagger members injector that writes a PetRepository from its provider into a
 * PetUpgradeShareLevelBDialog's petRepository field.
 */
package app.health.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import pet.repository.PetRepository;

@DaggerGenerated
@QualifierMetadata
public final class PetUpgradeShareLevelBDialog_MembersInjector implements MembersInjector<PetUpgradeShareLevelBDialog> {
  public final Provider<PetRepository> petRepositoryProvider;

  public PetUpgradeShareLevelBDialog_MembersInjector(Provider<PetRepository> petRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
  }

  public static MembersInjector<PetUpgradeShareLevelBDialog> create(
      Provider<PetRepository> petRepositoryProvider) {
    return new PetUpgradeShareLevelBDialog_MembersInjector(petRepositoryProvider);
  }

  /**
   * Asks the provider for a repository on every call, so whether dialogs share one instance
   * depends on how the binding is scoped.
   */
  @Override
  public void injectMembers(PetUpgradeShareLevelBDialog instance) {
    injectPetRepository(instance, petRepositoryProvider.get());
  }

  /**
   * Writes the given repository straight into the field without touching the provider.
   */
  @InjectedFieldSignature("com.valmevik.todolist.pet.feature.dialog.PetUpgradeShareLevelBDialog.petRepository")
  public static void injectPetRepository(PetUpgradeShareLevelBDialog instance,
      PetRepository petRepository) {
    instance.petRepository = petRepository;
  }
}
