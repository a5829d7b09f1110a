/*
 * Dagger factory that builds NewUserExpeditionRepository2 from a CoroutineDispatcher provider and
 * a RepeatRuleChecker provider. create stores both providers without reading them. Each get reads
 * the dispatcher first, then the checker, and hands both to newInstance, which constructs a new
 * repository on every call.
 */
package newuser.repository;

import kotlinx.coroutines.CoroutineDispatcher;

import events.RepeatRuleChecker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@ScopeMetadata
public final class DispatchersFactory implements Factory<NewUserExpeditionRepository2> {
  public final Provider<CoroutineDispatcher> ioProvider;

  public final Provider<RepeatRuleChecker> validatorProvider;

  public DispatchersFactory(Provider<CoroutineDispatcher> ioProvider,
      Provider<RepeatRuleChecker> validatorProvider) {
    this.ioProvider = ioProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public NewUserExpeditionRepository2 get() {
    return newInstance(ioProvider.get(), validatorProvider.get());
  }

  public static DispatchersFactory create(Provider<CoroutineDispatcher> ioProvider,
      Provider<RepeatRuleChecker> validatorProvider) {
    return new DispatchersFactory(ioProvider, validatorProvider);
  }

  /**
   * Builds the repository from values that are already resolved, skipping the providers entirely.
   */
  public static NewUserExpeditionRepository2 newInstance(CoroutineDispatcher io,
      RepeatRuleChecker validator) {
    return new NewUserExpeditionRepository2(io, validator);
  }
}
