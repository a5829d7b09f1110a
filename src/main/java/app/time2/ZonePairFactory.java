package app.time2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ZonePairFactory implements Factory<TimeZoneMapper>  {
  public final Provider<TodoToUtcTimeConverter> toUTC0TimeZoneProvider;

  public final Provider<TodoToLocalTimeConverter> toLocalTimeZoneProvider;

  public ZonePairFactory(Provider<TodoToUtcTimeConverter> toUTC0TimeZoneProvider, Provider<TodoToLocalTimeConverter> toLocalTimeZoneProvider) {
    this.toUTC0TimeZoneProvider = toUTC0TimeZoneProvider;
    this.toLocalTimeZoneProvider = toLocalTimeZoneProvider;
  }

  /**
   * Every call builds a new mapper from fresh supplier results; any sharing of converters is up to
   * the suppliers.
   */
  @Override
  public TimeZoneMapper get() {
    return newInstance(toUTC0TimeZoneProvider.get(), toLocalTimeZoneProvider.get());
  }

  public static ZonePairFactory create(Provider<TodoToUtcTimeConverter> toUTC0TimeZoneProvider, Provider<TodoToLocalTimeConverter> toLocalTimeZoneProvider) {
    return new ZonePairFactory(toUTC0TimeZoneProvider, toLocalTimeZoneProvider);
  }

  /**
   * get() delegates here, so changing how the mapper is constructed needs editing only this
   * method.
   */
  public static TimeZoneMapper newInstance(TodoToUtcTimeConverter toUTC0TimeZone, TodoToLocalTimeConverter toLocalTimeZone) {
    return new TimeZoneMapper(toUTC0TimeZone, toLocalTimeZone);
  }
}
