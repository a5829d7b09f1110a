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


/**
 * Builds a PetRepositoryImpl from its two providers and creates a new instance on every get(). The
 * qualifier metadata lists both Scopes and Dispatchers for its inputs.
 */
@ScopeMetadata
@QualifierMetadata(
  value = {"com.valmevik.todolist.analysis.di.qualifier.Scopes", "com.valmevik.todolist.analysis.di.qualifier.Dispatchers"}
)
@DaggerGenerated
public final class PetSyncRepositoryFactory implements Factory<PetRepositoryImpl> {
  public final Provider<PetApi> networkProvider;

  public final Provider<PetPreferenceDataStore> dataStoreProvider;

  public PetSyncRepositoryFactory(Provider<PetApi> networkProvider,
      Provider<PetPreferenceDataStore> dataStoreProvider) {
    this.networkProvider = networkProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PetRepositoryImpl get() {
    return newInstance(networkProvider.get(), dataStoreProvider.get());
  }

  public static PetSyncRepositoryFactory create(Provider<PetApi> networkProvider,
      Provider<PetPreferenceDataStore> dataStoreProvider) {
    return new PetSyncRepositoryFactory(networkProvider, dataStoreProvider);
  }

  // Matches the PetRepositoryImpl constructor, which takes the data store and the network.
  public static PetRepositoryImpl newInstance(PetApi network, PetPreferenceDataStore dataStore) {
    return new PetRepositoryImpl(dataStore, network);
  }
}
