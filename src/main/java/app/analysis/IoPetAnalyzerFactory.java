/*
 * Builds ReduceHealthUseCase instances for the Dagger graph from two providers, a coroutine
 * dispatcher and a PetRepository. create() only stores the providers, so nothing is resolved until
 * get() runs. get() then asks each provider for a value on every call and passes both to
 * newInstance, which calls the constructor.
 */
package app.analysis;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import pet.repository.PetRepository;

/**
 * The dispatcher dependency carries the qualifier listed in QualifierMetadata, so only a
 * dispatcher bound under that qualifier satisfies it.
 */
@ScopeMetadata
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@DaggerGenerated
public final class IoPetAnalyzerFactory implements Factory<ReduceHealthUseCase> {
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<PetRepository> petRepositoryProvider;

  public IoPetAnalyzerFactory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PetRepository> petRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.petRepositoryProvider = petRepositoryProvider;
  }

  @Override
  public ReduceHealthUseCase get() {
    // The dispatcher is the first constructor argument and the repository the second; swapping the
    // providers would not compile, since their types differ.
    return newInstance(ioDispatcherProvider.get(), petRepositoryProvider.get());
  }

  public static IoPetAnalyzerFactory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PetRepository> petRepositoryProvider) {
    return new IoPetAnalyzerFactory(ioDispatcherProvider, petRepositoryProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the use case without a factory
   * instance.
   */
  public static ReduceHealthUseCase newInstance(CoroutineDispatcher ioDispatcher,
      PetRepository petRepository) {
    return new ReduceHealthUseCase(ioDispatcher, petRepository);
  }
}
