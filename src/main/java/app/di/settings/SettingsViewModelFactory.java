/*
 * Dagger factory that builds SettingsViewModel from four providers: saved state, pet, focus
 * privilege and VIP product repositories. create wraps the providers in a factory. Each get()
 * pulls a value from every provider in argument order and passes them to newInstance, which calls
 * the constructor directly. Whether get() returns a new view model or shared dependencies depends
 * on the providers' scopes, not on this class.
 */
package app.di.settings;

import app.repository.di.FocusPrivilegeRepository;

import network.di.VipProductRepository;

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
public final class SettingsViewModelFactory implements Factory<SettingsViewModel> {
    /**
     * The saved state handle supplied to each view model this factory builds.
     */
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public final Provider<PetRepository> petRepositoryProvider;

    public final Provider<FocusPrivilegeRepository> focusPrivilegeRepositoryProvider;

    public final Provider<VipProductRepository> vipProductRepositoryProvider;

    public SettingsViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
                                    Provider<PetRepository> petRepositoryProvider,
                                    Provider<FocusPrivilegeRepository> focusPrivilegeRepositoryProvider,
                                    Provider<VipProductRepository> vipProductRepositoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.petRepositoryProvider = petRepositoryProvider;
        this.focusPrivilegeRepositoryProvider = focusPrivilegeRepositoryProvider;
        this.vipProductRepositoryProvider = vipProductRepositoryProvider;
    }

    /**
     * Calls every provider again on each invocation, so nothing from an earlier get() is cached
     * here.
     */
    @Override
    public SettingsViewModel get() {
        return newInstance(savedStateHandleProvider.get(), petRepositoryProvider.get(), focusPrivilegeRepositoryProvider.get(), vipProductRepositoryProvider.get());
    }

    public static SettingsViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider,
                                                  Provider<PetRepository> petRepositoryProvider,
                                                  Provider<FocusPrivilegeRepository> focusPrivilegeRepositoryProvider,
                                                  Provider<VipProductRepository> vipProductRepositoryProvider) {
        return new SettingsViewModelFactory(savedStateHandleProvider, petRepositoryProvider, focusPrivilegeRepositoryProvider, vipProductRepositoryProvider);
    }

    /**
     * Bypasses the providers, so callers that already hold the four dependencies can build the
     * view model directly.
     */
    public static SettingsViewModel newInstance(SavedStateHandle savedStateHandle,
                                                PetRepository petRepository,
                                                FocusPrivilegeRepository focusPrivilegeRepository,
                                                VipProductRepository vipProductRepository) {
        return new SettingsViewModel(savedStateHandle, petRepository, focusPrivilegeRepository, vipProductRepository);
    }
}
