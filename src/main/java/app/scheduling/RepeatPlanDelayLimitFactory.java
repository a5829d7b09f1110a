/*
 * Dagger factory producing ClampDelayUseCase, whose single dependency is a
 * DelayLimitOnRepeatPlanUseCase. Unlike the no-argument factories, create() returns a new factory
 * each time, because each one is bound to the provider it was given.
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
public final class RepeatPlanDelayLimitFactory implements Factory<ClampDelayUseCase> {
  public final Provider<DelayLimitOnRepeatPlanUseCase> getDelayLimitOnRepeatPlanUseCaseProvider;

  public RepeatPlanDelayLimitFactory(
      Provider<DelayLimitOnRepeatPlanUseCase> getDelayLimitOnRepeatPlanUseCaseProvider) {
    this.getDelayLimitOnRepeatPlanUseCaseProvider = getDelayLimitOnRepeatPlanUseCaseProvider;
  }

  @Override
  public ClampDelayUseCase get() {
    // The dependency is resolved when get() runs, not when the factory is built.
    return newInstance(getDelayLimitOnRepeatPlanUseCaseProvider.get());
  }

  public static RepeatPlanDelayLimitFactory create(
      Provider<DelayLimitOnRepeatPlanUseCase> getDelayLimitOnRepeatPlanUseCaseProvider) {
    return new RepeatPlanDelayLimitFactory(getDelayLimitOnRepeatPlanUseCaseProvider);
  }

  /**
   * Calls the constructor directly, bypassing the provider entirely.
   */
  public static ClampDelayUseCase newInstance(
      DelayLimitOnRepeatPlanUseCase getDelayLimitOnRepeatPlanUseCase) {
    return new ClampDelayUseCase(getDelayLimitOnRepeatPlanUseCase);
  }
}
