/*
 * Supplies CreatePlanUseCase instances to Dagger. The three providers are stored at construction,
 * and each get() call pulls one PlanRepository, one GetCategoryFromTodoUseCase and one
 * GetOrCreateUseCase from them, in that order, and passes them to newInstance, which calls the
 * constructor. The static create and the public constructor build the same factory. newInstance
 * lets a caller that already holds the three values build the use case without providers.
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
public final class CreatePlanUseCaseFactory implements Factory<CreatePlanUseCase> {
  /**
   * Read only inside get(), so no provider is asked for a value until a use case is requested.
   */
  public final Provider<PlanRepository> planRepoProvider;

  public final Provider<GetCategoryFromTodoUseCase> getCategoryFromPlanProvider;

  public final Provider<GetOrCreateUseCase> getOrCreateChildrenFromParentProvider;

  public CreatePlanUseCaseFactory(Provider<PlanRepository> planRepoProvider,
      Provider<GetCategoryFromTodoUseCase> getCategoryFromPlanProvider,
      Provider<GetOrCreateUseCase> getOrCreateChildrenFromParentProvider) {
    this.planRepoProvider = planRepoProvider;
    this.getCategoryFromPlanProvider = getCategoryFromPlanProvider;
    this.getOrCreateChildrenFromParentProvider = getOrCreateChildrenFromParentProvider;
  }

  public static CreatePlanUseCaseFactory create(Provider<PlanRepository> planRepoProvider,
      Provider<GetCategoryFromTodoUseCase> getCategoryFromPlanProvider,
      Provider<GetOrCreateUseCase> getOrCreateChildrenFromParentProvider) {
    return new CreatePlanUseCaseFactory(planRepoProvider, getCategoryFromPlanProvider,
        getOrCreateChildrenFromParentProvider);
  }

  public static CreatePlanUseCase newInstance(PlanRepository planRepo,
      GetCategoryFromTodoUseCase getCategoryFromPlan,
      GetOrCreateUseCase getOrCreateChildrenFromParent) {
    return new CreatePlanUseCase(planRepo, getCategoryFromPlan, getOrCreateChildrenFromParent);
  }

  @Override
  public CreatePlanUseCase get() {
    // Builds a new CreatePlanUseCase on every call; the factory keeps no instance between calls.
    return newInstance(planRepoProvider.get(), getCategoryFromPlanProvider.get(),
        getOrCreateChildrenFromParentProvider.get());
  }
}
