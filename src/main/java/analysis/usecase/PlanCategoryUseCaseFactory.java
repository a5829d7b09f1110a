/*
 * Supplies GetCategoryFromFocusUseCase instances to Dagger by combining a PlanRepository with a
 * GetCategoryFromTodoUseCase. Each get() reads both providers and passes them, repository first,
 * to newInstance and on to the constructor. FocusUseCaseFactory asks for this same type through
 * its getCatForFocusProvider.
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
public final class PlanCategoryUseCaseFactory implements Factory<GetCategoryFromFocusUseCase> {
  /**
   * Holds the PlanRepository passed first to GetCategoryFromFocusUseCase.
   */
  public final Provider<PlanRepository> todoRepoProvider;

  public final Provider<GetCategoryFromTodoUseCase> getCategoryFromPlanProvider;

  public PlanCategoryUseCaseFactory(
      Provider<PlanRepository> todoRepoProvider,
      Provider<GetCategoryFromTodoUseCase> getCategoryFromPlanProvider) {
    this.todoRepoProvider = todoRepoProvider;
    this.getCategoryFromPlanProvider = getCategoryFromPlanProvider;
  }

  public static PlanCategoryUseCaseFactory create(
      Provider<PlanRepository> todoRepoProvider,
      Provider<GetCategoryFromTodoUseCase> getCategoryFromPlanProvider) {
    return new PlanCategoryUseCaseFactory(todoRepoProvider, getCategoryFromPlanProvider);
  }

  public static GetCategoryFromFocusUseCase newInstance(PlanRepository todoRepo,
      GetCategoryFromTodoUseCase getCategoryFromPlan) {
    return new GetCategoryFromFocusUseCase(todoRepo, getCategoryFromPlan);
  }

  @Override
  public GetCategoryFromFocusUseCase get() {
    // Builds a new GetCategoryFromFocusUseCase per call.
    return newInstance(todoRepoProvider.get(), getCategoryFromPlanProvider.get());
  }
}
