package app.time2;

import Zq.e_2;
import Zq.h_2;
import Zq.t_2;
import Zq.w_2;
import Zq.x_2;

@e_2
@w_2
@x_2
public final class DualClockFactory implements h_2<FocusTimeMapper>  {
  public final t_2<FocusToUtcTimeConverter> toUTC0Provider;

  public final t_2<FocusToLocalTimeConverter> toLocalTimeProvider;

  public DualClockFactory(t_2<FocusToUtcTimeConverter> toUTC0Provider, t_2<FocusToLocalTimeConverter> toLocalTimeProvider) {
    this.toUTC0Provider = toUTC0Provider;
    this.toLocalTimeProvider = toLocalTimeProvider;
  }

  /**
   * Both suppliers are asked again on every call, so each call returns a new mapper and nothing is
   * cached here.
   */
  @Override
  public FocusTimeMapper get() {
    return newInstance(toUTC0Provider.get(), toLocalTimeProvider.get());
  }

  public static DualClockFactory create(t_2<FocusToUtcTimeConverter> toUTC0Provider, t_2<FocusToLocalTimeConverter> toLocalTimeProvider) {
    return new DualClockFactory(toUTC0Provider, toLocalTimeProvider);
  }

  /**
   * Shared by get(), so a mapper built directly and one built through the suppliers always come
   * out the same.
   */
  public static FocusTimeMapper newInstance(FocusToUtcTimeConverter toUTC0, FocusToLocalTimeConverter toLocalTime) {
    return new FocusTimeMapper(toUTC0, toLocalTime);
  }
}
