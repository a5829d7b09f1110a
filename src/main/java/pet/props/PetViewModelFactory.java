package pet.props;

import generated.DaggerGenerated;
import generated.Factory;
import generated.Provider;
import generated.QualifierMetadata;
import generated.ScopeMetadata;

import androidx.lifecycle.SavedStateHandle;

import pet.repository.PetRepository;

/**
 * Builds PropsViewModel. get() reads both providers on every call, so each call returns a new view
 * model.
 */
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

    @Override
    public PropsViewModel get() {
        return newInstance(savedStateHandleProvider.get(), petRepositoryProvider.get());
    }

    public static PetViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider,
                                             Provider<PetRepository> petRepositoryProvider) {
        return new PetViewModelFactory(savedStateHandleProvider, petRepositoryProvider);
    }

    /**
     * Takes dependencies that are already resolved and bypasses the providers.
     */
    public static PropsViewModel newInstance(SavedStateHandle savedStateHandle,
                                             PetRepository petRepository) {
        return new PropsViewModel(savedStateHandle, petRepository);
    }
}
