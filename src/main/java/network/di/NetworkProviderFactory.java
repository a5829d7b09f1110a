package network.di;

import api.TodoApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkProviderFactory implements Factory<VipProductRepository> {
    public final Provider<TodoApiService> networkProvider;

    public NetworkProviderFactory(Provider<TodoApiService> networkProvider) {
        this.networkProvider = networkProvider;
    }

    public static NetworkProviderFactory create(Provider<TodoApiService> networkProvider) {
        return new NetworkProviderFactory(networkProvider);
    }

    /**
     * Static, so a caller that already holds the service can build the repository without a
     * provider.
     */
    public static VipProductRepository provideApi(TodoApiService network) {
        return new VipProductRepository(network);
    }

    @Override
    public VipProductRepository get() {
        return provideApi(networkProvider.get());
    }
}
