/*
 * Supplies GetWeekDateRangeUseCase instances, which take no dependencies. create() returns the
 * single factory held by InstanceHolder, and get() builds a new use case through newInstance on
 * each call.
 */
package analysis.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeekDateRangeUseCaseFactory implements Factory<GetWeekDateRangeUseCase> {
  @Override
  public GetWeekDateRangeUseCase get() {
    return newInstance();
  }

  public static WeekDateRangeUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetWeekDateRangeUseCase newInstance() {
    return new GetWeekDateRangeUseCase();
  }

  public static final class InstanceHolder {
    public static final WeekDateRangeUseCaseFactory INSTANCE = new WeekDateRangeUseCaseFactory();
  }
}
