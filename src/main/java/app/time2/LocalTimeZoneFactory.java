package app.time2;

import Zq.h_2;
import Zq.w_2;
import Zq.x_2;
import Zq.e_2;

@e_2
@w_2
@x_2
public final class LocalTimeZoneFactory implements h_2<TodoToLocalTimeConverter>  {
  /**
   * Created on the first instance() call; class initialization runs once, even with concurrent
   * callers.
   */
  public static final class InstanceHolder {
    public static final LocalTimeZoneFactory INSTANCE = new LocalTimeZoneFactory();
  }

  /**
   * Returns a new converter on every call.
   */
  @Override
  public TodoToLocalTimeConverter get() {
    return newInstance();
  }

  public static LocalTimeZoneFactory instance() {
    return InstanceHolder.INSTANCE;
  }

  public static TodoToLocalTimeConverter newInstance() {
    return new TodoToLocalTimeConverter();
  }
}
