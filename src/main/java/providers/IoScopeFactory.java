/*
 * Dagger factory that creates an ApplyTargetTemplateUseCase from a coroutine dispatcher and a
 * CoroutineScope, qualified by the Dispatchers and Scopes annotations listed in its metadata. get
 * resolves both providers on every call. create and newInstance repeat the same wiring, the first
 * for providers and the second for values already resolved.
 */
package providers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
        "com.valmevik.todolist.analysis.di.qualifier.Dispatchers",
        "com.valmevik.todolist.analysis.di.qualifier.Scopes"
})
@DaggerGenerated
public final class IoScopeFactory implements Factory<ApplyTargetTemplateUseCase> {
  public final Provider<CoroutineDispatcher> ioProvider;

  public final Provider<CoroutineScope> appScopeProvider;

  public IoScopeFactory(Provider<CoroutineDispatcher> ioProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.ioProvider = ioProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public ApplyTargetTemplateUseCase get() {
    // The dispatcher goes first and the scope second. Whether separate use case instances share
    // these values depends on how the providers themselves are scoped.
    return newInstance(this.ioProvider.get(), this.appScopeProvider.get());
  }

  public static IoScopeFactory create(Provider<CoroutineDispatcher> ioProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new IoScopeFactory(ioProvider, appScopeProvider);
  }

  public static ApplyTargetTemplateUseCase newInstance(CoroutineDispatcher io,
      CoroutineScope appScope) {
    return new ApplyTargetTemplateUseCase(io, appScope);
  }
}
