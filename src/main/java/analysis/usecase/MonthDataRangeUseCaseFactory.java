/*
 * Supplies MonthRangeUseCase instances, which need no dependencies. Every create() call returns
 * the one factory held in InstanceHolder, while each get() still builds a new use case.
 */
package analysis.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MonthDataRangeUseCaseFactory implements Factory<MonthRangeUseCase> {
  @Override
  public MonthRangeUseCase get() {
    return newInstance();
  }

  public static MonthDataRangeUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MonthRangeUseCase newInstance() {
    return new MonthRangeUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Set when InstanceHolder is first initialized, on the first access to this field.
     */
    public static final MonthDataRangeUseCaseFactory INSTANCE = new MonthDataRangeUseCaseFactory();
  }
}
