/*
 * Supplies GetPlansByDateRangeUseCase instances to Dagger from four providers: a PlanRepository, a
 * GetOrCreateUseCase, a HandlePlanDelayUseCase and a CreatePlanUseCase. get() reads them once per
 * call in constructor order, and newInstance forwards the values unchanged. The empty qualifier
 * metadata means none of these dependencies is qualified, so the plain binding of each type is
 * used.
 */
package analysis.usecase;

import cat.PlanRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds GetPlansByDateRangeUseCase, which takes no GetCategoryFromTodoUseCase and no IO CoroutineDispatcher, unlike
 * GetPlansByDateRangeFlow.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepeatPlanDelayUseCaseFactory implements Factory<GetPlansByDateRangeUseCase> {
  public final Provider<PlanRepository> planRepoProvider;

  /**
   * Supplies the GetOrCreateUseCase passed second to the constructor.
   */
  public final Provider<GetOrCreateUseCase> getOrCreateChildrenFromRepeatProvider;

  public final Provider<HandlePlanDelayUseCase> handlePlanDelayFieldProvider;

  /**
   * Supplies the CreatePlanUseCase passed last to the constructor; the field name does not affect
   * which binding fills it.
   */
  public final Provider<CreatePlanUseCase> getDelayConcernPlanDataProvider;

  public RepeatPlanDelayUseCaseFactory(Provider<PlanRepository> planRepoProvider,
      Provider<GetOrCreateUseCase> getOrCreateChildrenFromRepeatProvider,
      Provider<HandlePlanDelayUseCase> handlePlanDelayFieldProvider,
      Provider<CreatePlanUseCase> getDelayConcernPlanDataProvider) {
    this.planRepoProvider = planRepoProvider;
    this.getOrCreateChildrenFromRepeatProvider = getOrCreateChildrenFromRepeatProvider;
    this.handlePlanDelayFieldProvider = handlePlanDelayFieldProvider;
    this.getDelayConcernPlanDataProvider = getDelayConcernPlanDataProvider;
  }

  public static RepeatPlanDelayUseCaseFactory create(Provider<PlanRepository> planRepoProvider,
      Provider<GetOrCreateUseCase> getOrCreateChildrenFromRepeatProvider,
      Provider<HandlePlanDelayUseCase> handlePlanDelayFieldProvider,
      Provider<CreatePlanUseCase> getDelayConcernPlanDataProvider) {
    return new RepeatPlanDelayUseCaseFactory(planRepoProvider, getOrCreateChildrenFromRepeatProvider, handlePlanDelayFieldProvider, getDelayConcernPlanDataProvider);
  }

  public static GetPlansByDateRangeUseCase newInstance(PlanRepository planRepo,
      GetOrCreateUseCase getOrCreateChildrenFromRepeat, HandlePlanDelayUseCase handlePlanDelayField,
      CreatePlanUseCase getDelayConcernPlanData) {
    return new GetPlansByDateRangeUseCase(planRepo, getOrCreateChildrenFromRepeat, handlePlanDelayField, getDelayConcernPlanData);
  }

  @Override
  public GetPlansByDateRangeUseCase get() {
    // Each call builds a new GetPlansByDateRangeUseCase; the factory holds no instance between
    // calls.
    return newInstance(planRepoProvider.get(), getOrCreateChildrenFromRepeatProvider.get(), handlePlanDelayFieldProvider.get(), getDelayConcernPlanDataProvider.get());
  }
}
