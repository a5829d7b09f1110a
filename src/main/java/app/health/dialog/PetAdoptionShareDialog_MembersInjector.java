/*
 * Dagger members injector that writes a PetRepository from its provider into a
 * PetAdoptionShareDialog's petRepository field.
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
public final class PetAdoptionShareDialog_MembersInjector implements MembersInjector<PetAdoptionShareDialog> {
  public final Provider<PetRepository> petRepositoryProvider;

  public PetAdoptionShareDialog_MembersInjector(Provider<PetRepository> petRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
  }

  public static MembersInjector<PetAdoptionShareDialog> create(
      Provider<PetRepository> petRepositoryProvider) {
    return new PetAdoptionShareDialog_MembersInjector(petRepositoryProvider);
  }

  /**
   * Asks the provider for a repository on every call, so whether dialogs share one instance
   * depends on how the binding is scoped.
   */
  @Override
  public void injectMembers(PetAdoptionShareDialog instance) {
    injectPetRepository(instance, petRepositoryProvider.get());
  }

  /**
   * Writes the given repository straight into the field without touching the provider.
   */
  @InjectedFieldSignature("com.valmevik.todolist.pet.feature.dialog.PetAdoptionShareDialog.petRepository")
  public static void injectPetRepository(PetAdoptionShareDialog instance,
      PetRepository petRepository) {
    instance.petRepository = petRepository;
  }
}
