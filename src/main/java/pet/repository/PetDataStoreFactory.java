/*
 * Dagger factory that builds a PetReminderRepositoryImpl from an IO dispatcher and the pet
 * reminder preference data store. get resolves both providers and hands them to newInstance,
 * producing a new repository on every call. The qualifier metadata records a Dispatchers qualifier
 * among its inputs.
 */
package pet.repository;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.pet.datastore.PetReminderPreferenceDataStore;

@ScopeMetadata
@QualifierMetadata(value = "com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@DaggerGenerated
public final class PetDataStoreFactory implements Factory<PetReminderRepositoryImpl> {
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<PetReminderPreferenceDataStore> dataStoreProvider;

  public PetDataStoreFactory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PetReminderPreferenceDataStore> dataStoreProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PetReminderRepositoryImpl get() {
    return newInstance(ioDispatcherProvider.get(), dataStoreProvider.get());
  }

  public static PetDataStoreFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PetReminderPreferenceDataStore> dataStoreProvider) {
    return new PetDataStoreFactory(ioDispatcherProvider, dataStoreProvider);
  }

  /**
   * Parameters follow the constructor order, dispatcher first and data store second; the two types
   * differ, so a swap would not compile.
   */
  public static PetReminderRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      PetReminderPreferenceDataStore dataStore) {
    return new PetReminderRepositoryImpl(ioDispatcher, dataStore);
  }
}
