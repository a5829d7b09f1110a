package feedback.data;

import api.TodoApiService;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@DaggerGenerated
public final class FeedbackRepositoryFactory implements Factory<DefaultFeedbackRepository> {
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<TodoApiService> serviceProvider;

  public final Provider<FeedbackCache> cacheProvider;

  public FeedbackRepositoryFactory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TodoApiService> serviceProvider, Provider<FeedbackCache> cacheProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DefaultFeedbackRepository get() {
    // Values go to the constructor in the order dispatcher, service, cache; if one provider
    // throws, the providers after it are never asked.
    return newInstance(ioDispatcherProvider.get(), serviceProvider.get(), cacheProvider.get());
  }

  public static FeedbackRepositoryFactory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TodoApiService> serviceProvider, Provider<FeedbackCache> cacheProvider) {
    return new FeedbackRepositoryFactory(ioDispatcherProvider, serviceProvider, cacheProvider);
  }

  public static DefaultFeedbackRepository newInstance(CoroutineDispatcher ioDispatcher,
      TodoApiService service, FeedbackCache cache) {
    return new DefaultFeedbackRepository(ioDispatcher, service, cache);
  }
}
