package app.feedback.create;

import kotlinx.coroutines.CoroutineDispatcher;

import feedback.data.FeedbackApi;

import api.TodoApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@dagger.internal.ScopeMetadata
public final class TodolistViewModelFactory implements Factory<FeedbackCreateViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<FeedbackApi> repositoryProvider;

  public final Provider<TodoApiService> serviceProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public TodolistViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FeedbackApi> repositoryProvider, Provider<TodoApiService> serviceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FeedbackCreateViewModel get() {
    // The values are read in constructor-parameter order, and each read happens on every call.
    // Whether a value is shared between calls depends on how its provider is bound.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), serviceProvider.get(), ioDispatcherProvider.get());
  }

  public static TodolistViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FeedbackApi> repositoryProvider, Provider<TodoApiService> serviceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TodolistViewModelFactory(savedStateHandleProvider, repositoryProvider, serviceProvider, ioDispatcherProvider);
  }

  /**
   * Builds the view model directly from values that are already resolved, bypassing the providers.
   * It takes the same four arguments in the same order as the view model's constructor.
   */
  public static FeedbackCreateViewModel newInstance(SavedStateHandle savedStateHandle,
      FeedbackApi repository, TodoApiService service, CoroutineDispatcher ioDispatcher) {
    return new FeedbackCreateViewModel(savedStateHandle, repository, service, ioDispatcher);
  }
}
