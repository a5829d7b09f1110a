/*
 * Supplies GetTopLevelPlanUseCase instances to Dagger from a PlanRepository and a coroutine
 * dispatcher, both held as providers. get() reads both on each call and hands them to newInstance.
 * newInstance takes the repository first but passes the dispatcher first to the constructor.
 */
package analysis.usecase;

import kotlinx.coroutines.CoroutineDispatcher;
import template.usecase.GetTopLevelPlanUseCase;
import cat.PlanRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds PlanIoUseCase from a PlanRepository and a CoroutineDispatcher; a dependency is injected under the
 * Dispatchers qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@DaggerGenerated
public final class PlanIoUseCaseFactory implements Factory<GetTopLevelPlanUseCase> {
  public final Provider<PlanRepository> planRepoProvider;

  public final Provider<CoroutineDispatcher> ioProvider;

  public PlanIoUseCaseFactory(Provider<PlanRepository> planRepoProvider,
      Provider<CoroutineDispatcher> ioProvider) {
    this.planRepoProvider = planRepoProvider;
    this.ioProvider = ioProvider;
  }

  public static PlanIoUseCaseFactory create(Provider<PlanRepository> planRepoProvider,
      Provider<CoroutineDispatcher> ioProvider) {
    return new PlanIoUseCaseFactory(planRepoProvider, ioProvider);
  }

  public static GetTopLevelPlanUseCase newInstance(PlanRepository planRepo, CoroutineDispatcher io) {
    // Keep the dispatcher first here to match GetTopLevelPlanUseCase's constructor, even though
    // callers of newInstance pass the repository first.
    return new GetTopLevelPlanUseCase(io, planRepo);
  }

  @Override
  public GetTopLevelPlanUseCase get() {
    // Each call builds a new GetTopLevelPlanUseCase from fresh provider reads.
    return newInstance(planRepoProvider.get(), ioProvider.get());
  }
}
