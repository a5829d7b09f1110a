/*
 * Fills the two repository fields of a PetActivity from providers. injectMembers fetches a
 * PetRepository and then a ChallengeRepository, each from its own provider. It stores them through
 * static setters, which can also be called on their own with values supplied by the caller.
 */
package app.pet.ui;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import app.land.ChallengeRepository;

import pet.repository.PetRepository;

import com.valmevik.todolist.pet.feature.activity.PetActivity;

import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class PetHomeFragmentMembersInjector implements MembersInjector<PetActivity> {
  public final Provider<ChallengeRepository> zaldeTorRepositoryProvider;

  public final Provider<PetRepository> petRepositoryProvider;

  /**
   * Takes the pet repository provider first, the reverse of the field declaration order; create
   * passes its arguments in the same order.
   */
  public PetHomeFragmentMembersInjector(Provider<PetRepository> petRepositoryProvider,
      Provider<ChallengeRepository> zaldeTorRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
    this.zaldeTorRepositoryProvider = zaldeTorRepositoryProvider;
  }

  public static MembersInjector<PetActivity> create(Provider<PetRepository> petRepositoryProvider,
      Provider<ChallengeRepository> zaldeTorRepositoryProvider) {
    return new PetHomeFragmentMembersInjector(petRepositoryProvider, zaldeTorRepositoryProvider);
  }

  @InjectedFieldSignature("com.valmevik.todolist.pet.feature.activity.PetActivity.zaldeTorRepository")
  public static void injectZaldeTorRepository(PetActivity instance, ChallengeRepository zaldeTorRepository) {
    // Writes the field directly with no null check; the value is stored as passed.
    instance.zaldeTorRepository = zaldeTorRepository;
  }

  @InjectedFieldSignature("com.valmevik.todolist.pet.feature.activity.PetActivity.petRepository")
  public static void injectPetRepository(PetActivity instance, PetRepository petRepository) {
    instance.petRepository = petRepository;
  }

  @Override
  public void injectMembers(PetActivity instance) {
    // The pet repository is fetched and set before the challenge repository; if the first provider
    // throws, neither field is set by this call.
    injectPetRepository(instance, petRepositoryProvider.get());
    injectZaldeTorRepository(instance, zaldeTorRepositoryProvider.get());
  }
}
