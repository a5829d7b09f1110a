/*
 * Supplies FocusToUtcTimeConverter to Dagger with no dependencies; instance() shares one factory
 * through a lazily loaded holder class, and each get() or newInstance() call constructs a new
 * converter.
 */
package app.time2;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class Utc0ClockFactory implements Factory<FocusToUtcTimeConverter>  {
  public static final class InstanceHolder {
    public static final Utc0ClockFactory INSTANCE = new Utc0ClockFactory();
  }

  @Override
  public FocusToUtcTimeConverter get() {
    return newInstance();
  }

  public static Utc0ClockFactory instance() {
    return InstanceHolder.INSTANCE;
  }

  public static FocusToUtcTimeConverter newInstance() {
    return new FocusToUtcTimeConverter();
  }
}
