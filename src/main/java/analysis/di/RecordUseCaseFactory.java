/*
 * Builds ChangeTimelineTodoFinishedStatusUseCase instances for Dagger from an IO
 * CoroutineDispatcher provider and a RemoteSource provider. create() only stores the two
 * providers. get() resolves both at call time and passes them to newInstance, which calls the
 * constructor, so each get() yields a new use case. The empty scope metadata leaves the binding
 * unscoped, and the qualifier metadata records two qualifier names used by its dependencies.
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
public final class RecordUseCaseFactory implements Factory<ChangeTimelineTodoFinishedStatusUseCase> {
    public final Provider<CoroutineDispatcher> ioDispatcherProvider;

    public final Provider<RemoteSource> repositoryProvider;

    public RecordUseCaseFactory(Provider<CoroutineDispatcher> ioDispatcherProvider,
          Provider<RemoteSource> repositoryProvider) {
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ChangeTimelineTodoFinishedStatusUseCase get() {
        return newInstance(ioDispatcherProvider.get(), repositoryProvider.get());
    }

    public static RecordUseCaseFactory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
          Provider<RemoteSource> repositoryProvider) {
        return new RecordUseCaseFactory(ioDispatcherProvider, repositoryProvider);
    }

    // Constructs the use case straight from resolved values with no provider involved; get()
    // routes through it, so both paths build the object the same way.
    public static ChangeTimelineTodoFinishedStatusUseCase newInstance(CoroutineDispatcher ioDispatcher,
          RemoteSource repository) {
        return new ChangeTimelineTodoFinishedStatusUseCase(ioDispatcher, repository);
    }
}
