/*
 * Creates FocusPrivilegeRepository objects from a FocusRepository provider for Dagger. The
 * Singleton scope metadata marks the binding as singleton-scoped, while get itself builds a new
 * repository on every call.
 */
package app.repository.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.focus2.FocusRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RepositoryFactory implements Factory<FocusPrivilegeRepository> {
    public final Provider<FocusRepository> networkProvider;

    public RepositoryFactory(Provider<FocusRepository> networkProvider) {
        this.networkProvider = networkProvider;
    }

    public static RepositoryFactory create(Provider<FocusRepository> networkProvider) {
        return new RepositoryFactory(networkProvider);
    }

    /**
     * Usable without a provider when a FocusRepository is already at hand.
     */
    public static FocusPrivilegeRepository provideRepository(FocusRepository network) {
        return new FocusPrivilegeRepository(network);
    }

    @Override
    public FocusPrivilegeRepository get() {
        return provideRepository(networkProvider.get());
    }
}
