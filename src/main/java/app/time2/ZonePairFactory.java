package app.time2;

import Zq.e_2;
import Zq.h_2;
import Zq.t_2;
import Zq.w_2;
import Zq.x_2;

@e_2
@w_2
@x_2
public final class ZonePairFactory implements h_2<TimeZoneMapper>  {
  public final t_2<TodoToUtcTimeConverter> toUTC0TimeZoneProvider;

  public final t_2<TodoToLocalTimeConverter> toLocalTimeZoneProvider;

  public ZonePairFactory(t_2<TodoToUtcTimeConverter> toUTC0TimeZoneProvider, t_2<TodoToLocalTimeConverter> toLocalTimeZoneProvider) {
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

  public static ZonePairFactory create(t_2<TodoToUtcTimeConverter> toUTC0TimeZoneProvider, t_2<TodoToLocalTimeConverter> toLocalTimeZoneProvider) {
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
