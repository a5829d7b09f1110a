package app.pet.ui;

import Zq.k_2;
import Zq.t_2;
import Zq.w_2;

import app.land.ChallengeRepository;

import pet.repository.PetRepository;

import com.valmevik.todolist.pet.feature.activity.PetHomeFragment;

import inject.g_2;

@Zq.e_2
@w_2
public final class PetHomeFragmentMembersInjector implements g_2<PetHomeFragment> {
  public final t_2<ChallengeRepository> zaldeTorRepositoryProvider;

  public final t_2<PetRepository> petRepositoryProvider;

  /**
   * The constructor and create both take the pet repository provider first; keep call sites in
   * that order.
   */
  public PetHomeFragmentMembersInjector(t_2<PetRepository> petRepositoryProvider,
      t_2<ChallengeRepository> zaldeTorRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
    this.zaldeTorRepositoryProvider = zaldeTorRepositoryProvider;
  }

  public static g_2<PetHomeFragment> create(t_2<PetRepository> petRepositoryProvider,
      t_2<ChallengeRepository> zaldeTorRepositoryProvider) {
    return new PetHomeFragmentMembersInjector(petRepositoryProvider, zaldeTorRepositoryProvider);
  }

  @k_2("com.valmevik.todolist.pet.feature.activity.PetHomeFragment.zaldeTorRepository")
  public static void injectZaldeTorRepository(PetHomeFragment instance, ChallengeRepository zaldeTorRepository) {
    // The field is assigned directly from another package, so it must stay public.
    instance.zaldeTorRepository = zaldeTorRepository;
  }

  @k_2("com.valmevik.todolist.pet.feature.activity.PetHomeFragment.petRepository")
  public static void injectPetRepository(PetHomeFragment instance, PetRepository petRepository) {
    instance.petRepository = petRepository;
  }

  @Override
  public void a(PetHomeFragment instance) {
    // The pet repository is set before the challenge repository; each provider's get() is called
    // once per injection.
    injectPetRepository(instance, petRepositoryProvider.get());
    injectZaldeTorRepository(instance, zaldeTorRepositoryProvider.get());
  }
}
