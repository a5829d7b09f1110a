package app.time2;

import Zq.h_2;
import Zq.w_2;
import Zq.x_2;
import Zq.e_2;

@e_2
@w_2
@x_2
public final class Utc0TimeFactory implements h_2<TodoCatToUtcTimeConverter>  {
  /**
   * Created on the first instance() call; class initialization runs once, even with concurrent
   * callers.
   */
  public static final class InstanceHolder {
    public static final Utc0TimeFactory INSTANCE = new Utc0TimeFactory();
  }

  /**
   * Returns a new converter on every call.
   */
  @Override
  public TodoCatToUtcTimeConverter get() {
    return newInstance();
  }

  public static Utc0TimeFactory instance() {
    return InstanceHolder.INSTANCE;
  }

  public static TodoCatToUtcTimeConverter newInstance() {
    return new TodoCatToUtcTimeConverter();
  }
}
