package app.focus2;

import api.TodoApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TodolistServiceFactory implements Factory<TodolistRepositoryImpl> {
  public final Provider<TodoApiService> serviceProvider;

  public TodolistServiceFactory(Provider<TodoApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TodolistRepositoryImpl get() {
    // The provider is read on every call, so each get builds a new repository.
    return newInstance(serviceProvider.get());
  }

  /**
   * Stores the provider without resolving it. The service is fetched only when get runs.
   */
  public static TodolistServiceFactory create(Provider<TodoApiService> serviceProvider) {
    return new TodolistServiceFactory(serviceProvider);
  }

  public static TodolistRepositoryImpl newInstance(TodoApiService service) {
    return new TodolistRepositoryImpl(service);
  }
}
