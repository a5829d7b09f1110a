/*
 * Sets the PetPreferenceStore field of a PetHolderFragment from a provider. Each injectMembers
 * call asks the provider for a value and passes it to the static setter. Callers can also use that
 * setter directly with a store of their own.
 */
package app.pet.ui;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import pet.repository.PetPreferenceStore;

import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class PetHolderFragmentMembersInjector implements MembersInjector<PetHolderFragment> {
  /**
   * Asked once per injectMembers call; whether it returns the same store each time depends on its
   * binding.
   */
  public final Provider<PetPreferenceStore> reminderRepositoryProvider;

  public PetHolderFragmentMembersInjector(
      Provider<PetPreferenceStore> reminderRepositoryProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
  }

  public static MembersInjector<PetHolderFragment> create(
      Provider<PetPreferenceStore> reminderRepositoryProvider) {
    return new PetHolderFragmentMembersInjector(reminderRepositoryProvider);
  }

  @InjectedFieldSignature("com.valmevik.todolist.pet.feature.activity.PetHolderFragment.reminderRepository")
  public static void injectReminderRepository(PetHolderFragment instance,
      PetPreferenceStore reminderRepository) {
    // Writes the field directly, so the target field must be accessible from this package.
    instance.reminderRepository = reminderRepository;
  }

  @Override
  public void injectMembers(PetHolderFragment instance) {
    injectReminderRepository(instance, reminderRepositoryProvider.get());
  }
}
