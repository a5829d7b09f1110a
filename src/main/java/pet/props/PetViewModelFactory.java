/*
 * Dagger factory that builds PropsViewModel from a saved state handle provider and a pet
 * repository provider. Each get() takes a value from both providers and passes them to
 * newInstance. create builds the factory, and newInstance calls the constructor directly.
 */
package pet.props;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.lifecycle.SavedStateHandle;

import pet.repository.PetRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PetViewModelFactory implements Factory<PropsViewModel> {
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public final Provider<PetRepository> petRepositoryProvider;

    public PetViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
                               Provider<PetRepository> petRepositoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.petRepositoryProvider = petRepositoryProvider;
    }

    /**
     * Queries both providers on every call; this class keeps no view model between calls.
     */
    @Override
    public PropsViewModel get() {
        return newInstance(savedStateHandleProvider.get(), petRepositoryProvider.get());
    }

    public static PetViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider,
                                             Provider<PetRepository> petRepositoryProvider) {
        return new PetViewModelFactory(savedStateHandleProvider, petRepositoryProvider);
    }

    /**
     * Builds the view model from dependencies the caller already holds, skipping the providers.
     */
    public static PropsViewModel newInstance(SavedStateHandle savedStateHandle,
                                             PetRepository petRepository) {
        return new PropsViewModel(savedStateHandle, petRepository);
    }
}
