package app.feedback.create;

import Os.K_2;

import feedback.data.FeedbackApi;

import api.TodoApiService;

import Zq.h_2;
import Zq.t_2;

import androidx.lifecycle.SavedStateHandle;

@Zq.e_2
@Zq.w_2("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@Zq.x_2
public final class TodolistViewModelFactory implements h_2<FeedbackCreateViewModel> {
  public final t_2<SavedStateHandle> savedStateHandleProvider;

  public final t_2<FeedbackApi> repositoryProvider;

  public final t_2<TodoApiService> serviceProvider;

  public final t_2<K_2> ioDispatcherProvider;

  /**
   * Stores the providers unresolved. The saved state handle and the other values are fetched only
   * in get.
   */
  public TodolistViewModelFactory(t_2<SavedStateHandle> savedStateHandleProvider,
      t_2<FeedbackApi> repositoryProvider, t_2<TodoApiService> serviceProvider,
      t_2<K_2> ioDispatcherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FeedbackCreateViewModel get() {
    // Reads all four providers on every call, so each get returns a new view model.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), serviceProvider.get(), ioDispatcherProvider.get());
  }

  public static TodolistViewModelFactory create(t_2<SavedStateHandle> savedStateHandleProvider,
      t_2<FeedbackApi> repositoryProvider, t_2<TodoApiService> serviceProvider,
      t_2<K_2> ioDispatcherProvider) {
    return new TodolistViewModelFactory(savedStateHandleProvider, repositoryProvider, serviceProvider, ioDispatcherProvider);
  }

  public static FeedbackCreateViewModel newInstance(SavedStateHandle savedStateHandle,
      FeedbackApi repository, TodoApiService service, K_2 ioDispatcher) {
    return new FeedbackCreateViewModel(savedStateHandle, repository, service, ioDispatcher);
  }
}
