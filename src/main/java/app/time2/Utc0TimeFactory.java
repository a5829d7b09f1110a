package app.time2;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class Utc0TimeFactory implements Factory<TodoCatToUtcTimeConverter>  {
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
