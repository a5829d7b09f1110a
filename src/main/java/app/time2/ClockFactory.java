package app.time2;

import Zq.e_2;
import Zq.h_2;
import Zq.t_2;
import Zq.w_2;
import Zq.x_2;

@e_2
@w_2
@x_2
public final class ClockFactory implements h_2<TodoCatTimeMapper>  {
  public final t_2<TodoCatToUtcTimeConverter> toUtc0Provider;

  public final t_2<TodoCatToLocalTimeConverter> toLocalTimeProvider;

  public ClockFactory(t_2<TodoCatToUtcTimeConverter> toUtc0Provider, t_2<TodoCatToLocalTimeConverter> toLocalTimeProvider) {
    this.toUtc0Provider = toUtc0Provider;
    this.toLocalTimeProvider = toLocalTimeProvider;
  }

  /**
   * Both suppliers are asked again on every call and a new mapper is built, so this factory caches
   * nothing.
   */
  @Override
  public TodoCatTimeMapper get() {
    return newInstance(toUtc0Provider.get(), toLocalTimeProvider.get());
  }

  public static ClockFactory create(t_2<TodoCatToUtcTimeConverter> toUtc0Provider, t_2<TodoCatToLocalTimeConverter> toLocalTimeProvider) {
    return new ClockFactory(toUtc0Provider, toLocalTimeProvider);
  }

  /**
   * get() also builds through here, so both paths construct the mapper the same way from the two
   * converters.
   */
  public static TodoCatTimeMapper newInstance(TodoCatToUtcTimeConverter toUtc0, TodoCatToLocalTimeConverter toLocalTime) {
    return new TodoCatTimeMapper(toUtc0, toLocalTime);
  }
}
