/*
 * Supplies FocusUseCase instances to Dagger from four providers: a FocusRepository, a
 * PlanRepository, a GetCategoryFromFocusUseCase and a CoroutineDispatcher. The qualifier metadata
 * records that a dependency is bound under the Dispatchers qualifier, so the matching binding must
 * carry that qualifier. Each get() pulls all four values and passes them through newInstance to
 * the constructor.
 */
package analysis.usecase;

import kotlinx.coroutines.CoroutineDispatcher;
import app.focus2.FocusRepository;
import cat.PlanRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@DaggerGenerated
public final class FocusUseCaseFactory implements Factory<FocusUseCase> {
  public final Provider<FocusRepository> focusRepoProvider;

  public final Provider<PlanRepository> planRepoProvider;

  public final Provider<GetCategoryFromFocusUseCase> getCatForFocusProvider;

  /**
   * Its value becomes the last constructor argument of FocusUseCase; which dispatcher arrives is
   * decided by the binding Dagger resolves for it.
   */
  public final Provider<CoroutineDispatcher> ioProvider;

  public FocusUseCaseFactory(Provider<FocusRepository> focusRepoProvider,
      Provider<PlanRepository> planRepoProvider,
      Provider<GetCategoryFromFocusUseCase> getCatForFocusProvider,
      Provider<CoroutineDispatcher> ioProvider) {
    this.focusRepoProvider = focusRepoProvider;
    this.planRepoProvider = planRepoProvider;
    this.getCatForFocusProvider = getCatForFocusProvider;
    this.ioProvider = ioProvider;
  }

  public static FocusUseCaseFactory create(Provider<FocusRepository> focusRepoProvider,
      Provider<PlanRepository> planRepoProvider,
      Provider<GetCategoryFromFocusUseCase> getCatForFocusProvider,
      Provider<CoroutineDispatcher> ioProvider) {
    return new FocusUseCaseFactory(focusRepoProvider, planRepoProvider, getCatForFocusProvider,
        ioProvider);
  }

  /**
   * Arguments keep the constructor's order: FocusRepository, PlanRepository,
   * GetCategoryFromFocusUseCase, CoroutineDispatcher.
   */
  public static FocusUseCase newInstance(FocusRepository focusRepo, PlanRepository planRepo,
      GetCategoryFromFocusUseCase getCatForFocus, CoroutineDispatcher io) {
    return new FocusUseCase(focusRepo, planRepo, getCatForFocus, io);
  }

  @Override
  public FocusUseCase get() {
    // Providers are read in constructor order on every call, and a new FocusUseCase is built each
    // time; nothing is cached here.
    return newInstance(focusRepoProvider.get(), planRepoProvider.get(), getCatForFocusProvider.get(),
        ioProvider.get());
  }
}
