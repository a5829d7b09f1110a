/*
 * Dagger factory for ClampTodoDelayUseCase, which depends on a DelayLimitOnRepeatPlanUseCase. The
 * provider is kept from construction and queried on every get(), so each new use case receives
 * whatever instance that provider yields at that moment.
 */
package app.scheduling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class RepeatPlanConfigFactory implements Factory<ClampTodoDelayUseCase> {
  public final Provider<DelayLimitOnRepeatPlanUseCase> getDelayLimitOnRepeatPlanUseCaseProvider;

  public RepeatPlanConfigFactory(
      Provider<DelayLimitOnRepeatPlanUseCase> getDelayLimitOnRepeatPlanUseCaseProvider) {
    this.getDelayLimitOnRepeatPlanUseCaseProvider = getDelayLimitOnRepeatPlanUseCaseProvider;
  }

  @Override
  public ClampTodoDelayUseCase get() {
    // The provider is asked anew on each call, so no dependency is cached here.
    return newInstance(getDelayLimitOnRepeatPlanUseCaseProvider.get());
  }

  public static RepeatPlanConfigFactory create(
      Provider<DelayLimitOnRepeatPlanUseCase> getDelayLimitOnRepeatPlanUseCaseProvider) {
    return new RepeatPlanConfigFactory(getDelayLimitOnRepeatPlanUseCaseProvider);
  }

  /**
   * Lets callers that already hold the dependency build the use case without a provider.
   */
  public static ClampTodoDelayUseCase newInstance(
      DelayLimitOnRepeatPlanUseCase getDelayLimitOnRepeatPlanUseCase) {
    return new ClampTodoDelayUseCase(getDelayLimitOnRepeatPlanUseCase);
  }
}
