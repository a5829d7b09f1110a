/*
 * Supplies GetRangeSelectionUseCase instances to Dagger by combining a GetWeekDateRangeUseCase and
 * a MonthRangeUseCase, the two types produced by WeekDateRangeUseCaseFactory and
 * MonthDataRangeUseCaseFactory. get() reads the week provider before the month provider. It passes
 * them in that order through newInstance to the constructor.
 */
package analysis.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeekMonthDateRangeUseCaseFactory implements Factory<GetRangeSelectionUseCase> {
  public final Provider<GetWeekDateRangeUseCase> getWeekDateRangeUseCaseProvider;

  /**
   * Supplies the MonthRangeUseCase passed second to GetRangeSelectionUseCase.
   */
  public final Provider<MonthRangeUseCase> getMonthDataRangeUseCaseProvider;

  public WeekMonthDateRangeUseCaseFactory(
      Provider<GetWeekDateRangeUseCase> getWeekDateRangeUseCaseProvider,
      Provider<MonthRangeUseCase> getMonthDataRangeUseCaseProvider) {
    this.getWeekDateRangeUseCaseProvider = getWeekDateRangeUseCaseProvider;
    this.getMonthDataRangeUseCaseProvider = getMonthDataRangeUseCaseProvider;
  }

  public static WeekMonthDateRangeUseCaseFactory create(
      Provider<GetWeekDateRangeUseCase> getWeekDateRangeUseCaseProvider,
      Provider<MonthRangeUseCase> getMonthDataRangeUseCaseProvider) {
    return new WeekMonthDateRangeUseCaseFactory(getWeekDateRangeUseCaseProvider, getMonthDataRangeUseCaseProvider);
  }

  public static GetRangeSelectionUseCase newInstance(
      GetWeekDateRangeUseCase getWeekDateRangeUseCase,
      MonthRangeUseCase getMonthDataRangeUseCase) {
    return new GetRangeSelectionUseCase(getWeekDateRangeUseCase, getMonthDataRangeUseCase);
  }

  @Override
  public GetRangeSelectionUseCase get() {
    // A new GetRangeSelectionUseCase is built per call.
    return newInstance(getWeekDateRangeUseCaseProvider.get(), getMonthDataRangeUseCaseProvider.get());
  }
}
