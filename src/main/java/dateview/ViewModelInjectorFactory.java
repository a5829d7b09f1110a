/*
 * Members injector that fills three fields of a DatelessHolderFragment: a week date-range use
 * case, a month range use case and a listing repository. Each injectMembers call asks every
 * provider for a value and assigns it through a static setter, and those setters can also be
 * called directly with values already at hand.
 */
package dateview;

import analysis.usecase.GetWeekDateRangeUseCase;
import analysis.usecase.MonthRangeUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import listing.ListingRepo;

@QualifierMetadata
@DaggerGenerated
public final class ViewModelInjectorFactory implements MembersInjector<DatelessHolderFragment> {
  public final Provider<GetWeekDateRangeUseCase> weekRangeUseCaseProvider;

  public final Provider<MonthRangeUseCase> monthRangeUseCaseProvider;

  public final Provider<ListingRepo> listingRepositoryProvider;

  /**
   * Constructor parameter names differ from the fields they fill, but the order is the same: week
   * range, month range, repository.
   */
  public ViewModelInjectorFactory(Provider<GetWeekDateRangeUseCase> getWeekRangeUseCaseProvider,
      Provider<MonthRangeUseCase> getMonthRangeUseCaseProvider,
      Provider<ListingRepo> listingRepositoryProvider) {
    this.weekRangeUseCaseProvider = getWeekRangeUseCaseProvider;
    this.monthRangeUseCaseProvider = getMonthRangeUseCaseProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
  }

  @Override
  public void injectMembers(DatelessHolderFragment instance) {
    // The providers are queried in this order on every call; whether a value is new or shared
    // depends on each provider's binding, not on this class.
    injectWeekRangeUseCase(instance, weekRangeUseCaseProvider.get());
    injectMonthRangeUseCase(instance, monthRangeUseCaseProvider.get());
    injectListingRepository(instance, listingRepositoryProvider.get());
  }

  /**
   * Same as the constructor, but returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<DatelessHolderFragment> create(
      Provider<GetWeekDateRangeUseCase> getWeekRangeUseCaseProvider,
      Provider<MonthRangeUseCase> getMonthRangeUseCaseProvider,
      Provider<ListingRepo> listingRepositoryProvider) {
    return new ViewModelInjectorFactory(getWeekRangeUseCaseProvider, getMonthRangeUseCaseProvider, listingRepositoryProvider);
  }

  /**
   * The annotation records the qualified name of the field being set; the setter writes that field
   * directly, so it must be visible from this package.
   */
  @InjectedFieldSignature("com.valmevik.todolist.dateview.DatelessHolderFragment.getWeekRangeUseCase")
  public static void injectWeekRangeUseCase(DatelessHolderFragment instance,
      GetWeekDateRangeUseCase getWeekRangeUseCase) {
    instance.getWeekRangeUseCase = getWeekRangeUseCase;
  }

  @InjectedFieldSignature("com.valmevik.todolist.dateview.DatelessHolderFragment.getMonthRangeUseCase")
  public static void injectMonthRangeUseCase(DatelessHolderFragment instance,
      MonthRangeUseCase getMonthRangeUseCase) {
    instance.getMonthRangeUseCase = getMonthRangeUseCase;
  }

  @InjectedFieldSignature("com.valmevik.todolist.dateview.DatelessHolderFragment.listingRepository")
  public static void injectListingRepository(DatelessHolderFragment instance,
      ListingRepo listingRepository) {
    instance.listingRepository = listingRepository;
  }
}
