package app.scheduling;

import Zq.DaggerGenerated;
import Zq.Factory;
import Zq.Provider;
import Zq.QualifierMetadata;
import Zq.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class RepeatPlanConfigFactory implements Factory<ClampTodoDelayUseCase> {
  public final Provider<DelayLimitOnRepeatPlanUseCase> getDelayLimitOnRepeatPlanUseCaseProvider;

  /**
   * The provider is stored rather than resolved, so its scope decides whether
   * ClampTodoDelayUseCase instances share one DelayLimitOnRepeatPlanUseCase.
   */
  public RepeatPlanConfigFactory(
      Provider<DelayLimitOnRepeatPlanUseCase> getDelayLimitOnRepeatPlanUseCaseProvider) {
    this.getDelayLimitOnRepeatPlanUseCaseProvider = getDelayLimitOnRepeatPlanUseCaseProvider;
  }

  /**
   * Every call builds a new ClampTodoDelayUseCase.
   */
  @Override
  public ClampTodoDelayUseCase get() {
    return newInstance(getDelayLimitOnRepeatPlanUseCaseProvider.get());
  }

  public static RepeatPlanConfigFactory create(
      Provider<DelayLimitOnRepeatPlanUseCase> getDelayLimitOnRepeatPlanUseCaseProvider) {
    return new RepeatPlanConfigFactory(getDelayLimitOnRepeatPlanUseCaseProvider);
  }

  public static ClampTodoDelayUseCase newInstance(
      DelayLimitOnRepeatPlanUseCase getDelayLimitOnRepeatPlanUseCase) {
    return new ClampTodoDelayUseCase(getDelayLimitOnRepeatPlanUseCase);
  }
}
