package app.time2;

import Zq.h_2;
import Zq.w_2;
import Zq.x_2;
import Zq.e_2;

@e_2
@w_2
@x_2
public final class LocalTimeClockFactory implements h_2<FocusToLocalTimeConverter>  {
  /**
   * Created on the first instance() call; class initialization runs once, even with concurrent
   * callers.
   */
  public static final class InstanceHolder {
    public static final LocalTimeClockFactory INSTANCE = new LocalTimeClockFactory();
  }

  /**
   * Returns a new converter on every call.
   */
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
