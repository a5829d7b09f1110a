package analysis.usecase;

import Os.K_2;
import cat.PlanRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds PlanIoUseCase from a PlanRepository and a K_2; a dependency is injected under the
 * Dispatchers qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@DaggerGenerated
public final class PlanIoUseCaseFactory implements Factory<PlanIoUseCase> {
  public final Provider<PlanRepository> planRepoProvider;

  public final Provider<K_2> ioProvider;

  public PlanIoUseCaseFactory(Provider<PlanRepository> planRepoProvider,
      Provider<K_2> ioProvider) {
    this.planRepoProvider = planRepoProvider;
    this.ioProvider = ioProvider;
  }

  public static PlanIoUseCaseFactory create(Provider<PlanRepository> planRepoProvider,
      Provider<K_2> ioProvider) {
    return new PlanIoUseCaseFactory(planRepoProvider, ioProvider);
  }

  public static PlanIoUseCase newInstance(PlanRepository planRepo, K_2 io) {
    return new PlanIoUseCase(planRepo, io);
  }

  @Override
  public PlanIoUseCase get() {
    // Each call fetches both dependencies and constructs a new PlanIoUseCase.
    return newInstance(planRepoProvider.get(), ioProvider.get());
  }
}
