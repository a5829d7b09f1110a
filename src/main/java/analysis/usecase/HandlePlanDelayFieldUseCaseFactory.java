/*
 * Supplies HandlePlanDelayUseCase instances to Dagger, each built around one PlanRepository read
 * from planRepoProvider at get() time. create and newInstance mirror the constructor for callers
 * that hold a provider or a ready repository.
 */
package analysis.usecase;

import cat.PlanRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HandlePlanDelayFieldUseCaseFactory implements Factory<HandlePlanDelayUseCase> {
  public final Provider<PlanRepository> planRepoProvider;

  public HandlePlanDelayFieldUseCaseFactory(Provider<PlanRepository> planRepoProvider) {
    this.planRepoProvider = planRepoProvider;
  }

  public static HandlePlanDelayFieldUseCaseFactory create(
      Provider<PlanRepository> planRepoProvider) {
    return new HandlePlanDelayFieldUseCaseFactory(planRepoProvider);
  }

  public static HandlePlanDelayUseCase newInstance(PlanRepository planRepo) {
    return new HandlePlanDelayUseCase(planRepo);
  }

  @Override
  public HandlePlanDelayUseCase get() {
    // Builds a new HandlePlanDelayUseCase on each call.
    return newInstance(planRepoProvider.get());
  }
}
