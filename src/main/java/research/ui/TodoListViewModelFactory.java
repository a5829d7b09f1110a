package research.ui;

import androidx.lifecycle.SavedStateHandle;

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
public final class TodoListViewModelFactory implements Factory<ResearchOldUserViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoroutineDispatcher> ioProvider;

  public final Provider<TodoApiService> todoListServiceProvider;

  public TodoListViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioProvider, Provider<TodoApiService> todoListServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioProvider = ioProvider;
    this.todoListServiceProvider = todoListServiceProvider;
  }

  @Override
  public ResearchOldUserViewModel get() {
    // Arguments follow constructor order: handle, dispatcher, service. If one provider throws, the
    // ones after it are never asked.
    return newInstance(savedStateHandleProvider.get(), ioProvider.get(), todoListServiceProvider.get());
  }

  public static TodoListViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioProvider, Provider<TodoApiService> todoListServiceProvider) {
    return new TodoListViewModelFactory(savedStateHandleProvider, ioProvider, todoListServiceProvider);
  }

  public static ResearchOldUserViewModel newInstance(SavedStateHandle savedStateHandle, CoroutineDispatcher io,
      TodoApiService todoListService) {
    return new ResearchOldUserViewModel(savedStateHandle, io, todoListService);
  }
}
