/*
 * Dagger factory that produces an AimTemplateUseCase from a coroutine dispatcher and an
 * AimTemplateRepository, resolving each from its provider whenever get runs. The static create
 * wraps providers into a factory, while newInstance constructs the use case straight from values
 * already resolved.
 */
package providers;

import aim.data.AimTemplateRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@DaggerGenerated
public final class AimTemplateFactory implements Factory<AimTemplateUseCase> {
  public final Provider<CoroutineDispatcher> ioProvider;

  public final Provider<AimTemplateRepository> aimTemplateRepoProvider;

  public AimTemplateFactory(Provider<CoroutineDispatcher> ioProvider,
      Provider<AimTemplateRepository> aimTemplateRepoProvider) {
    this.ioProvider = ioProvider;
    this.aimTemplateRepoProvider = aimTemplateRepoProvider;
  }

  @Override
  public AimTemplateUseCase get() {
    // Argument order matters: the dispatcher goes first and the repository second, matching the
    // use case constructor.
    return newInstance(ioProvider.get(), aimTemplateRepoProvider.get());
  }

  public static AimTemplateFactory create(Provider<CoroutineDispatcher> ioProvider,
      Provider<AimTemplateRepository> aimTemplateRepoProvider) {
    return new AimTemplateFactory(ioProvider, aimTemplateRepoProvider);
  }

  public static AimTemplateUseCase newInstance(CoroutineDispatcher io,
      AimTemplateRepository aimTemplateRepo) {
    return new AimTemplateUseCase(io, aimTemplateRepo);
  }
}
