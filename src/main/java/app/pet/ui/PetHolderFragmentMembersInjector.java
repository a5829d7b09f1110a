package app.pet.ui;

import Zq.k_2;
import Zq.t_2;
import Zq.w_2;

import pet.repository.PetPreferenceStore;

import inject.g_2;

@Zq.e_2
@w_2
public final class PetHolderFragmentMembersInjector implements g_2<PetHolderFragment> {
  /**
   * This is the only provider; create and the constructor both take just this one.
   */
  public final t_2<PetPreferenceStore> reminderRepositoryProvider;

  public PetHolderFragmentMembersInjector(
      t_2<PetPreferenceStore> reminderRepositoryProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
  }

  public static g_2<PetHolderFragment> create(
      t_2<PetPreferenceStore> reminderRepositoryProvider) {
    return new PetHolderFragmentMembersInjector(reminderRepositoryProvider);
  }

  @k_2("com.valmevik.todolist.pet.feature.activity.PetHolderFragment.reminderRepository")
  public static void injectReminderRepository(PetHolderFragment instance,
      PetPreferenceStore reminderRepository) {
    instance.reminderRepository = reminderRepository;
  }

  @Override
  public void a(PetHolderFragment instance) {
    // Calls get() once per injection and assigns the result; no other member of PetHolderFragment
    // is touched.
    injectReminderRepository(instance, reminderRepositoryProvider.get());
  }
}
