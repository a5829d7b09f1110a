/*
 * Dagger factory for GetRepeatPlansFlow, the type named in its Factory signature. It keeps one
 * provider per constructor argument. On each get() it reads the PlanRepository, the
 * GetCategoryFromTodoUseCase and the dispatcher, in that order, then calls newInstance, which
 * forwards them unchanged. create and the constructor take the providers in the same order.
 */
package analysis.usecase;

import kotlinx.coroutines.CoroutineDispatcher;
import cat.PlanRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds GetRepeatPlansFlow from a PlanRepository, a GetCategoryFromTodoUseCase and a CoroutineDispatcher; a
 * dependency uses the Dispatchers qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@DaggerGenerated
public final class PlanCategoryDataUseCaseFactory implements Factory<GetRepeatPlansFlow> {
  public final Provider<PlanRepository> planRepoProvider;

  public final Provider<GetCategoryFromTodoUseCase> getCategoryFromPlanProvider;

  /**
   * Supplies the dispatcher given last to GetRepeatPlansFlow; which dispatcher instance arrives
   * depends on the qualified binding Dagger resolves.
   */
  public final Provider<CoroutineDispatcher> ioProvider;

  public PlanCategoryDataUseCaseFactory(Provider<PlanRepository> planRepoProvider,
      Provider<GetCategoryFromTodoUseCase> getCategoryFromPlanProvider,
      Provider<CoroutineDispatcher> ioProvider) {
    this.planRepoProvider = planRepoProvider;
    this.getCategoryFromPlanProvider = getCategoryFromPlanProvider;
    this.ioProvider = ioProvider;
  }

  public static PlanCategoryDataUseCaseFactory create(Provider<PlanRepository> planRepoProvider,
      Provider<GetCategoryFromTodoUseCase> getCategoryFromPlanProvider,
      Provider<CoroutineDispatcher> ioProvider) {
    return new PlanCategoryDataUseCaseFactory(planRepoProvider, getCategoryFromPlanProvider, ioProvider);
  }

  public static GetRepeatPlansFlow newInstance(PlanRepository planRepo,
      GetCategoryFromTodoUseCase getCategoryFromPlan, CoroutineDispatcher io) {
    return new GetRepeatPlansFlow(planRepo, getCategoryFromPlan, io);
  }

  @Override
  public GetRepeatPlansFlow get() {
    // A new GetRepeatPlansFlow is built on every call, with each provider read once.
    return newInstance(planRepoProvider.get(), getCategoryFromPlanProvider.get(), ioProvider.get());
  }
}
