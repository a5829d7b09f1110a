/*
 * Builds RoomEventManager instances for dependency injection from three providers: a coroutine
 * dispatcher, a TipRemoteSource and a RoomDataStore. create wraps the providers in a factory. get
 * resolves all three on each call and passes the values, in that order, to newInstance, which
 * calls the manager's constructor.
 */
package app.analysis.inject;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.tips.data.TipRemoteSource;
import app.di.network.RoomDataStore;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.valmevik.todolist.analysis.di.qualifier.Dispatchers"})
@DaggerGenerated
public final class RepositoryFactory implements Factory<RoomEventManager> {
   public final Provider<CoroutineDispatcher> ioDispatcherProvider;

   public final Provider<TipRemoteSource> cacheProvider;

   public final Provider<RoomDataStore> dataStoreProvider;

   public RepositoryFactory(Provider<CoroutineDispatcher> ioDispatcherProvider,
       Provider<TipRemoteSource> cacheProvider, Provider<RoomDataStore> dataStoreProvider) {
     this.ioDispatcherProvider = ioDispatcherProvider;
     this.cacheProvider = cacheProvider;
     this.dataStoreProvider = dataStoreProvider;
   }

   @Override
   public RoomEventManager get() {
     // Each call resolves the providers again and constructs a new manager, because this class
     // keeps no cached instance.
     return newInstance(ioDispatcherProvider.get(), cacheProvider.get(), dataStoreProvider.get());
   }

   public static RepositoryFactory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
       Provider<TipRemoteSource> cacheProvider, Provider<RoomDataStore> dataStoreProvider) {
     return new RepositoryFactory(ioDispatcherProvider, cacheProvider, dataStoreProvider);
   }

   // Builds the manager directly from values that are already resolved, with no factory or
   // providers involved.
   public static RoomEventManager newInstance(CoroutineDispatcher ioDispatcher,
       TipRemoteSource cache, RoomDataStore dataStore) {
     return new RoomEventManager(ioDispatcher, cache, dataStore);
   }
}
