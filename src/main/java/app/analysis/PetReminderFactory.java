/*
 * Builds AdoptUseCase instances from a PetRepository provider and a PetPreferenceStore provider.
 * Each get() call asks both providers for a value and hands them to newInstance, which calls the
 * AdoptUseCase constructor. Any caching or scoping comes from the providers, not from this
 * factory.
 */
package app.analysis;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import pet.repository.PetPreferenceStore;
import pet.repository.PetRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PetReminderFactory implements Factory<AdoptUseCase> {
  public final Provider<PetRepository> petRepositoryProvider;

  /**
   * Holds the PetPreferenceStore provider, which newInstance receives under the name
   * reminderRepository and passes as the second constructor argument.
   */
  public final Provider<PetPreferenceStore> reminderRepositoryProvider;

  public PetReminderFactory(Provider<PetRepository> petRepositoryProvider,
      Provider<PetPreferenceStore> reminderRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
  }

  @Override
  public AdoptUseCase get() {
    return newInstance(petRepositoryProvider.get(), reminderRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is fetched here.
   */
  public static PetReminderFactory create(Provider<PetRepository> petRepositoryProvider,
      Provider<PetPreferenceStore> reminderRepositoryProvider) {
    return new PetReminderFactory(petRepositoryProvider, reminderRepositoryProvider);
  }

  public static AdoptUseCase newInstance(PetRepository petRepository,
      PetPreferenceStore reminderRepository) {
    return new AdoptUseCase(petRepository, reminderRepository);
  }
}
