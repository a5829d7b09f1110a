package app.repository.di;

import injection.Generated;
import injection.Factory;
import injection.Provider;
import injection.QualifierMetadata;
import injection.ScopeMetadata;

import app.focus2.FocusRepository;

@Generated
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

    public static FocusPrivilegeRepository provideRepository(FocusRepository network) {
        return new FocusPrivilegeRepository(network);
    }

    @Override
    public FocusPrivilegeRepository get() {
        return provideRepository(networkProvider.get());
    }
}
