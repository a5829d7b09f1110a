/*
 * Fills the GetPlansByDateRangeUseCase field of a ListingRepo that already exists. injectMembers()
 * reads the provider and hands the value to the static setter. PlanViewModelFactory calls the same
 * setter right after it builds a repo, so both paths set the field the same way.
 */
package listing;

import analysis.usecase.GetPlansByDateRangeUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PlanViewModelMembersInjector implements MembersInjector<ListingRepo> {
  public final Provider<GetPlansByDateRangeUseCase> getPlanByDateRangeUseCaseProvider;

  public PlanViewModelMembersInjector(
      Provider<GetPlansByDateRangeUseCase> getPlanByDateRangeUseCaseProvider) {
    this.getPlanByDateRangeUseCaseProvider = getPlanByDateRangeUseCaseProvider;
  }

  public static MembersInjector<ListingRepo> create(
      Provider<GetPlansByDateRangeUseCase> getPlanByDateRangeUseCaseProvider) {
    return new PlanViewModelMembersInjector(getPlanByDateRangeUseCaseProvider);
  }

  @Override
  public void injectMembers(ListingRepo instance) {
    injectGetPlanByDateRangeUseCase(instance, getPlanByDateRangeUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.valmevik.todolist.listing.ListingRepo.getPlanByDateRangeUseCase")
  public static void injectGetPlanByDateRangeUseCase(ListingRepo instance,
      GetPlansByDateRangeUseCase getPlanByDateRangeUseCase) {
    // A plain field write with no check: a null argument leaves the field null, and a second call
    // replaces the earlier use case.
    instance.getPlanByDateRangeUseCase = getPlanByDateRangeUseCase;
  }
}
