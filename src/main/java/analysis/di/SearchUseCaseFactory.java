/*
 * Dagger factory that yields a ChangeTimelineTodoFinishedStatusUseCase built from an IO
 * CoroutineDispatcher and a RemoteSource. create() stores the two providers, and they are resolved
 * only when get() runs; newInstance then invokes the constructor. Nothing is cached, so repeated
 * get() calls give distinct use cases, and the empty scope metadata means the binding carries no
 * scope.
 */
package analysis.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.timeline.mapping.RemoteSource;

@ScopeMetadata
@QualifierMetadata({
    "com.valmevik.todolist.analysis.di.qualifier.Dispatchers",
    "com.valmevik.todolist.analysis.di.qualifier.Produce"
})
@DaggerGenerated
public final class SearchUseCaseFactory implements Factory<ChangeTimelineTodoFinishedStatusUseCase> {
    public final Provider<CoroutineDispatcher> ioDispatcherProvider;

    public final Provider<RemoteSource> repositoryProvider;

    public SearchUseCaseFactory(Provider<CoroutineDispatcher> ioDispatcherProvider,
          Provider<RemoteSource> repositoryProvider) {
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ChangeTimelineTodoFinishedStatusUseCase get() {
        // The dispatcher is resolved before the repository, and both are fetched again on every
        // call rather than captured at construction.
        return newInstance(ioDispatcherProvider.get(), repositoryProvider.get());
    }

    public static SearchUseCaseFactory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
          Provider<RemoteSource> repositoryProvider) {
        return new SearchUseCaseFactory(ioDispatcherProvider, repositoryProvider);
    }

    public static ChangeTimelineTodoFinishedStatusUseCase newInstance(CoroutineDispatcher ioDispatcher,
          RemoteSource repository) {
        return new ChangeTimelineTodoFinishedStatusUseCase(ioDispatcher, repository);
    }
}
