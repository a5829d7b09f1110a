/*
 * Dagger factory returning a fresh DelayLimitOnRepeatPlanUseCase from each get(). The constructor
 * needs no arguments, so create() hands out a single shared factory.
 */
package app.scheduling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class DelayLimitUseCaseFactory implements Factory<DelayLimitOnRepeatPlanUseCase> {
  @Override
  public DelayLimitOnRepeatPlanUseCase get() {
    return newInstance();
  }

  public static DelayLimitUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DelayLimitOnRepeatPlanUseCase newInstance() {
    return new DelayLimitOnRepeatPlanUseCase();
  }

  /**
   * The JVM initialises this holder, and so the instance, on its first use only.
   */
  public static final class InstanceHolder {
    public static final DelayLimitUseCaseFactory INSTANCE = new DelayLimitUseCaseFactory();
  }
}
