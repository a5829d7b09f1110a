package app.timeline.mapping;

import database.planed.TodoDao;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@DaggerGenerated
public final class CacheRepositoryFactory implements Factory<DefaultTimelineRepository> {
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<LocalCache> cacheProvider;

  public final Provider<TodoDao> databaseProvider;

  public CacheRepositoryFactory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LocalCache> cacheProvider, Provider<TodoDao> databaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.cacheProvider = cacheProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DefaultTimelineRepository get() {
    // Each call asks every provider afresh, so whether the repository's dependencies are shared is
    // decided by the providers passed in, not by this factory.
    return newInstance(ioDispatcherProvider.get(), cacheProvider.get(), databaseProvider.get());
  }

  public static CacheRepositoryFactory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LocalCache> cacheProvider, Provider<TodoDao> databaseProvider) {
    return new CacheRepositoryFactory(ioDispatcherProvider, cacheProvider, databaseProvider);
  }

  /**
   * Skips the providers entirely; the arguments go straight to the repository constructor in
   * dispatcher, cache, database order.
   */
  public static DefaultTimelineRepository newInstance(CoroutineDispatcher ioDispatcher,
      LocalCache cache, TodoDao database) {
    return new DefaultTimelineRepository(ioDispatcher, cache, database);
  }
}
