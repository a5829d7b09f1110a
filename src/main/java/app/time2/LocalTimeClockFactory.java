/*
 * Supplies FocusToLocalTimeConverter to Dagger without dependencies: instance() returns one shared
 * factory from a holder class the JVM initialises on first use, and get() delegates to
 * newInstance(), which builds a new converter each call.
 */
package app.time2;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocalTimeClockFactory implements Factory<FocusToLocalTimeConverter>  {
  public static final class InstanceHolder {
    public static final LocalTimeClockFactory INSTANCE = new LocalTimeClockFactory();
  }

  @Override
  public FocusToLocalTimeConverter get() {
    return newInstance();
  }

  public static LocalTimeClockFactory instance() {
    return InstanceHolder.INSTANCE;
  }

  public static FocusToLocalTimeConverter newInstance() {
    return new FocusToLocalTimeConverter();
  }
}
