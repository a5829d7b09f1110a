/*
 * Supplies GetOrCreateUseCase instances to Dagger from three providers: a PlanRepository, a
 * CorrectStartTimeUseCase and a TimeZoneMapper. get() reads each provider once per call, in that
 * order, and passes the values to newInstance. newInstance calls the constructor with the same
 * order. create builds the factory itself from the three providers.
 */
package analysis.usecase;

import app.scheduling.CorrectStartTimeUseCase;
import app.time2.TimeZoneMapper;
import cat.PlanRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrCreateChildrenFromParentUseCaseFactory implements Factory<GetOrCreateUseCase> {
  public final Provider<PlanRepository> planRepoProvider;

  /**
   * Supplies the CorrectStartTimeUseCase passed second to GetOrCreateUseCase; Dagger fills it by
   * type, so the field name has no effect on which binding is used.
   */
  public final Provider<CorrectStartTimeUseCase> getCorrectStartTimeOnRepeatRuleUseCaseProvider;

  public final Provider<TimeZoneMapper> timeZoneInteractionProvider;

  public GetOrCreateChildrenFromParentUseCaseFactory(Provider<PlanRepository> planRepoProvider,
      Provider<CorrectStartTimeUseCase> getCorrectStartTimeOnRepeatRuleUseCaseProvider,
      Provider<TimeZoneMapper> timeZoneInteractionProvider) {
    this.planRepoProvider = planRepoProvider;
    this.getCorrectStartTimeOnRepeatRuleUseCaseProvider = getCorrectStartTimeOnRepeatRuleUseCaseProvider;
    this.timeZoneInteractionProvider = timeZoneInteractionProvider;
  }

  public static GetOrCreateChildrenFromParentUseCaseFactory create(
      Provider<PlanRepository> planRepoProvider,
      Provider<CorrectStartTimeUseCase> getCorrectStartTimeOnRepeatRuleUseCaseProvider,
      Provider<TimeZoneMapper> timeZoneInteractionProvider) {
    return new GetOrCreateChildrenFromParentUseCaseFactory(planRepoProvider, getCorrectStartTimeOnRepeatRuleUseCaseProvider, timeZoneInteractionProvider);
  }

  public static GetOrCreateUseCase newInstance(PlanRepository planRepo,
      CorrectStartTimeUseCase getCorrectStartTimeOnRepeatRuleUseCase,
      TimeZoneMapper timeZoneInteraction) {
    return new GetOrCreateUseCase(planRepo, getCorrectStartTimeOnRepeatRuleUseCase, timeZoneInteraction);
  }

  @Override
  public GetOrCreateUseCase get() {
    // No caching happens in this factory, so each call yields a new GetOrCreateUseCase.
    return newInstance(planRepoProvider.get(), getCorrectStartTimeOnRepeatRuleUseCaseProvider.get(), timeZoneInteractionProvider.get());
  }
}
