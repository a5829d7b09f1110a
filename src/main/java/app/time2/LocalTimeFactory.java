package app.time2;

import Zq.h_2;
import Zq.w_2;
import Zq.x_2;
import Zq.e_2;

@e_2
@w_2
@x_2
public final class LocalTimeFactory implements h_2<TodoCatToLocalTimeConverter>  {
  /**
   * Created on the first instance() call; class initialization runs once, even with concurrent
   * callers.
   */
  public static final class InstanceHolder {
    public static final LocalTimeFactory INSTANCE = new LocalTimeFactory();
  }

  /**
   * Returns a new converter on every call.
   */
  @Override
  public TodoCatToLocalTimeConverter get() {
    return newInstance();
  }

  public static LocalTimeFactory instance() {
    return InstanceHolder.INSTANCE;
  }

  public static TodoCatToLocalTimeConverter newInstance() {
    return new TodoCatToLocalTimeConverter();
  }
}
