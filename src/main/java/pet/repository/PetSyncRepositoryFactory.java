package pet.repository;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.pet.api.PetApi;
import app.pet.datastore.PetPreferenceDataStore;

import app.pet.cache.PetLocalStore;

/**
 * Builds a PetRepositoryImpl from six providers and creates a new instance on every get(). The
 * qualifier metadata lists both Scopes and Dispatchers for its inputs.
 */
@ScopeMetadata
@QualifierMetadata(
  value = {"com.valmevik.todolist.analysis.di.qualifier.Scopes", "com.valmevik.todolist.analysis.di.qualifier.Dispatchers"}
)
@DaggerGenerated
public final class PetSyncRepositoryFactory implements Factory<PetRepositoryImpl> {
  public final Provider<CoroutineScope> appScopeProvider;

  // ioProvider and syncProvider have the same type, so only their qualifiers tell them apart.
  public final Provider<CoroutineDispatcher> ioProvider;

  public final Provider<CoroutineDispatcher> syncProvider;

  public final Provider<PetApi> networkProvider;

  public final Provider<PetLocalStore> cacheProvider;

  public final Provider<PetPreferenceDataStore> dataStoreProvider;

  public PetSyncRepositoryFactory(Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> syncDispatcherProvider, Provider<PetApi> networkProvider,
      Provider<PetLocalStore> cacheProvider,
      Provider<PetPreferenceDataStore> dataStoreProvider) {
    this.appScopeProvider = appCoroutineScopeProvider;
    this.ioProvider = ioDispatcherProvider;
    this.syncProvider = syncDispatcherProvider;
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PetRepositoryImpl get() {
    return newInstance(appScopeProvider.get(), ioProvider.get(), syncProvider.get(), networkProvider.get(), cacheProvider.get(), dataStoreProvider.get());
  }

  public static PetSyncRepositoryFactory create(
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> syncDispatcherProvider, Provider<PetApi> networkProvider,
      Provider<PetLocalStore> cacheProvider,
      Provider<PetPreferenceDataStore> dataStoreProvider) {
    return new PetSyncRepositoryFactory(appCoroutineScopeProvider, ioDispatcherProvider, syncDispatcherProvider, networkProvider, cacheProvider, dataStoreProvider);
  }

  // Both CoroutineDispatcher arguments have the same type, so swapping io and sync here would
  // still compile. Keep this order matched to the PetRepositoryImpl constructor.
  public static PetRepositoryImpl newInstance(CoroutineScope appCoroutineScope,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher syncDispatcher, PetApi network,
      PetLocalStore cache, PetPreferenceDataStore dataStore) {
    return new PetRepositoryImpl(appCoroutineScope, ioDispatcher, syncDispatcher, network, cache, dataStore);
  }
}
