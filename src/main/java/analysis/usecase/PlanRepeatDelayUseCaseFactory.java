/*
 * Supplies GetPlansByDateRangeFlow instances to Dagger from six providers: a PlanRepository, a
 * GetCategoryFromTodoUseCase, a GetOrCreateUseCase, a HandlePlanDelayUseCase, a CreatePlanUseCase
 * and a coroutine dispatcher. The qualifier metadata marks a dependency bound under the
 * Dispatchers qualifier. get() reads every provider once per call, in constructor order, and
 * newInstance passes the values straight to the constructor. Three of these types are the ones
 * produced by GetOrCreateChildrenFromParentUseCaseFactory, HandlePlanDelayFieldUseCaseFactory and
 * CreatePlanUseCaseFactory in this package.
 */
package analysis.usecase;

import kotlinx.coroutines.CoroutineDispatcher;
import cat.PlanRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@DaggerGenerated
public final class PlanRepeatDelayUseCaseFactory implements Factory<GetPlansByDateRangeFlow> {
  public final Provider<PlanRepository> planRepoProvider;

  public final Provider<GetCategoryFromTodoUseCase> getCategoryFromPlanProvider;

  /**
   * Supplies the GetOrCreateUseCase passed third. Dagger chooses its binding by type alone,
   * regardless of the field name.
   */
  public final Provider<GetOrCreateUseCase> getOrCreateChildrenFromRepeatProvider;

  public final Provider<HandlePlanDelayUseCase> handlePlanDelayFieldProvider;

  /**
   * Supplies the CreatePlanUseCase, the fifth constructor argument. It is matched by type,
   * whatever the field is called.
   */
  public final Provider<CreatePlanUseCase> getDelayConcernPlanDataUseCaseProvider;

  public final Provider<CoroutineDispatcher> ioProvider;

  public PlanRepeatDelayUseCaseFactory(Provider<PlanRepository> planRepoProvider,
      Provider<GetCategoryFromTodoUseCase> getCategoryFromPlanProvider,
      Provider<GetOrCreateUseCase> getOrCreateChildrenFromRepeatProvider,
      Provider<HandlePlanDelayUseCase> handlePlanDelayFieldProvider,
      Provider<CreatePlanUseCase> getDelayConcernPlanDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioProvider) {
    this.planRepoProvider = planRepoProvider;
    this.getCategoryFromPlanProvider = getCategoryFromPlanProvider;
    this.getOrCreateChildrenFromRepeatProvider = getOrCreateChildrenFromRepeatProvider;
    this.handlePlanDelayFieldProvider = handlePlanDelayFieldProvider;
    this.getDelayConcernPlanDataUseCaseProvider = getDelayConcernPlanDataUseCaseProvider;
    this.ioProvider = ioProvider;
  }

  public static PlanRepeatDelayUseCaseFactory create(Provider<PlanRepository> planRepoProvider,
      Provider<GetCategoryFromTodoUseCase> getCategoryFromPlanProvider,
      Provider<GetOrCreateUseCase> getOrCreateChildrenFromRepeatProvider,
      Provider<HandlePlanDelayUseCase> handlePlanDelayFieldProvider,
      Provider<CreatePlanUseCase> getDelayConcernPlanDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioProvider) {
    return new PlanRepeatDelayUseCaseFactory(planRepoProvider, getCategoryFromPlanProvider, getOrCreateChildrenFromRepeatProvider, handlePlanDelayFieldProvider, getDelayConcernPlanDataUseCaseProvider, ioProvider);
  }

  public static GetPlansByDateRangeFlow newInstance(PlanRepository planRepo,
      GetCategoryFromTodoUseCase getCategoryFromPlan,
      GetOrCreateUseCase getOrCreateChildrenFromRepeat, HandlePlanDelayUseCase handlePlanDelayField,
      CreatePlanUseCase getDelayConcernPlanDataUseCase, CoroutineDispatcher io) {
    // The order follows the constructor: repository, GetCategoryFromTodoUseCase,
    // GetOrCreateUseCase, HandlePlanDelayUseCase, CreatePlanUseCase, CoroutineDispatcher.
    return new GetPlansByDateRangeFlow(planRepo, getCategoryFromPlan, getOrCreateChildrenFromRepeat, handlePlanDelayField, getDelayConcernPlanDataUseCase, io);
  }

  @Override
  public GetPlansByDateRangeFlow get() {
    // All six providers are read on each call, in the order of the constructor's parameters, and a
    // new flow is built each time.
    return newInstance(planRepoProvider.get(), getCategoryFromPlanProvider.get(), getOrCreateChildrenFromRepeatProvider.get(), handlePlanDelayFieldProvider.get(), getDelayConcernPlanDataUseCaseProvider.get(), ioProvider.get());
  }
}
