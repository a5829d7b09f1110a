/*
 * Dagger factory that builds a new CorrectStartTimeUseCase on every get(). The use case takes no
 * dependencies, so one stateless factory instance is shared by all callers.
 */
package app.scheduling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class DelayLimitDefaultsFactory implements Factory<CorrectStartTimeUseCase> {
  @Override
  public CorrectStartTimeUseCase get() {
    return newInstance();
  }

  public static DelayLimitDefaultsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CorrectStartTimeUseCase newInstance() {
    return new CorrectStartTimeUseCase();
  }

  /**
   * The singleton is created only when create() first loads this nested holder class.
   */
  public static final class InstanceHolder {
    public static final DelayLimitDefaultsFactory INSTANCE = new DelayLimitDefaultsFactory();
  }
}
