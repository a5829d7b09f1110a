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
 * Builds a PetRepositoryImpl from its one provider and creates a new instance on every get(). The
 * qualifier metadata lists both Scopes and Dispatchers for its inputs.
 */
@ScopeMetadata
@QualifierMetadata(
  value = {"com.valmevik.todolist.analysis.di.qualifier.Scopes", "com.valmevik.todolist.analysis.di.qualifier.Dispatchers"}
)
@DaggerGenerated
public final class PetSyncRepositoryFactory implements Factory<PetRepositoryImpl> {
  public final Provider<PetPreferenceDataStore> dataStoreProvider;

  public PetSyncRepositoryFactory(Provider<PetPreferenceDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PetRepositoryImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static PetSyncRepositoryFactory create(
      Provider<PetPreferenceDataStore> dataStoreProvider) {
    return new PetSyncRepositoryFactory(dataStoreProvider);
  }

  // Matches the PetRepositoryImpl constructor, which takes only the data store.
  public static PetRepositoryImpl newInstance(PetPreferenceDataStore dataStore) {
    return new PetRepositoryImpl(dataStore);
  }
}
