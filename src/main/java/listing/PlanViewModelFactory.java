/*
 * Supplies ListingRepo objects in two steps: it builds one with the no-argument constructor, then
 * sets its use-case field through PlanViewModelMembersInjector. The use case comes from a provider
 * that is read on every get().
 */
package listing;

import analysis.usecase.GetPlansByDateRangeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlanViewModelFactory implements Factory<ListingRepo> {
  public final Provider<GetPlansByDateRangeUseCase> getPlanByDateRangeUseCaseProvider;

  public PlanViewModelFactory(
      Provider<GetPlansByDateRangeUseCase> getPlanByDateRangeUseCaseProvider) {
    this.getPlanByDateRangeUseCaseProvider = getPlanByDateRangeUseCaseProvider;
  }

  @Override
  public ListingRepo get() {
    // Construction comes before injection, so the use-case field is still unset while the
    // ListingRepo constructor runs.
    ListingRepo instance = newInstance();
    PlanViewModelMembersInjector.injectGetPlanByDateRangeUseCase(instance, getPlanByDateRangeUseCaseProvider.get());
    return instance;
  }

  public static PlanViewModelFactory create(
      Provider<GetPlansByDateRangeUseCase> getPlanByDateRangeUseCaseProvider) {
    return new PlanViewModelFactory(getPlanByDateRangeUseCaseProvider);
  }

  public static ListingRepo newInstance() {
    return new ListingRepo();
  }
}
