package app.focus2;

import api.TodoApiService;

import Zq.h_2;
import Zq.t_2;
import Zq.w_2;
import Zq.x_2;

@Zq.e_2
@w_2
@x_2
public final class TodolistServiceFactory implements h_2<TodolistRepositoryImpl> {
  public final t_2<TodoApiService> serviceProvider;

  public TodolistServiceFactory(t_2<TodoApiService> serviceProvider) {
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
  public static TodolistServiceFactory create(t_2<TodoApiService> serviceProvider) {
    return new TodolistServiceFactory(serviceProvider);
  }

  public static TodolistRepositoryImpl newInstance(TodoApiService service) {
    return new TodolistRepositoryImpl(service);
  }
}
