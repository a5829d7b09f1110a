/*
 * Dagger factory for DeleteTargetAndNotifyUseCase, which needs two coroutine dispatchers; get
 * resolves both providers each time and hands the results to newInstance. create wraps the
 * providers, and newInstance builds the use case directly.
 */
package providers;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@DaggerGenerated
public final class DispatcherFactory implements Factory<DeleteTargetAndNotifyUseCase> {
  public final Provider<CoroutineDispatcher> ioProvider;

  public final Provider<CoroutineDispatcher> mainProvider;

  public DispatcherFactory(Provider<CoroutineDispatcher> ioProvider,
      Provider<CoroutineDispatcher> mainProvider) {
    this.ioProvider = ioProvider;
    this.mainProvider = mainProvider;
  }

  @Override
  public DeleteTargetAndNotifyUseCase get() {
    // Both arguments have the CoroutineDispatcher type, so only their position tells them apart:
    // I/O comes first and main second. Swapping the providers would still compile but would give
    // each dispatcher the other's role.
    return newInstance(ioProvider.get(), mainProvider.get());
  }

  public static DispatcherFactory create(Provider<CoroutineDispatcher> ioProvider,
      Provider<CoroutineDispatcher> mainProvider) {
    return new DispatcherFactory(ioProvider, mainProvider);
  }

  public static DeleteTargetAndNotifyUseCase newInstance(CoroutineDispatcher io,
      CoroutineDispatcher main) {
    return new DeleteTargetAndNotifyUseCase(io, main);
  }
}
