/*
 * Dagger factory for PetAdoptionViewModel, combining a SavedStateHandle, an AdoptUseCase, a
 * PetPreferenceStore and a PetRepository. Each provider is held untouched until get(), which
 * resolves all four and forwards them to newInstance. The view model is constructed anew on every
 * call, and the empty scope and qualifier metadata leave the binding unscoped and unqualified.
 */
package pet.adoption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.lifecycle.SavedStateHandle;

import app.analysis.AdoptUseCase;

import pet.repository.PetPreferenceStore;
import pet.repository.PetRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReminderViewModelFactory implements Factory<PetAdoptionViewModel> {
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public final Provider<AdoptUseCase> adoptProvider;

    public final Provider<PetPreferenceStore> petReminderRepositoryProvider;

    public final Provider<PetRepository> petRepositoryProvider;

    public ReminderViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
          Provider<AdoptUseCase> adoptProvider,
          Provider<PetPreferenceStore> petReminderRepositoryProvider,
          Provider<PetRepository> petRepositoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.adoptProvider = adoptProvider;
        this.petReminderRepositoryProvider = petReminderRepositoryProvider;
        this.petRepositoryProvider = petRepositoryProvider;
    }

    @Override
    public PetAdoptionViewModel get() {
        // Providers are asked in argument order: state handle, use case, preference store,
        // repository. A provider that throws stops construction before any view model exists.
        return newInstance(savedStateHandleProvider.get(), adoptProvider.get(), petReminderRepositoryProvider.get(), petRepositoryProvider.get());
    }

    public static ReminderViewModelFactory create(
          Provider<SavedStateHandle> savedStateHandleProvider,
          Provider<AdoptUseCase> adoptProvider,
          Provider<PetPreferenceStore> petReminderRepositoryProvider,
          Provider<PetRepository> petRepositoryProvider) {
        return new ReminderViewModelFactory(savedStateHandleProvider, adoptProvider, petReminderRepositoryProvider, petRepositoryProvider);
    }

    /**
     * Argument order must match the PetAdoptionViewModel constructor; the PetPreferenceStore
     * travels in third position as petReminderRepository.
     */
    public static PetAdoptionViewModel newInstance(SavedStateHandle savedStateHandle,
          AdoptUseCase adopt, PetPreferenceStore petReminderRepository,
          PetRepository petRepository) {
        return new PetAdoptionViewModel(savedStateHandle, adopt, petReminderRepository, petRepository);
    }
}
