package app.time2;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class Utc0TimeZoneFactory implements Factory<TodoToUtcTimeConverter>  {
  /**
   * Created on the first instance() call; class initialization runs once, even with concurrent
   * callers.
   */
  public static final class InstanceHolder {
    public static final Utc0TimeZoneFactory INSTANCE = new Utc0TimeZoneFactory();
  }

  /**
   * Returns a new converter on every call.
   */
  @Override
  public TodoToUtcTimeConverter get() {
    return newInstance();
  }

  public static Utc0TimeZoneFactory instance() {
    return InstanceHolder.INSTANCE;
  }

  public static TodoToUtcTimeConverter newInstance() {
    return new TodoToUtcTimeConverter();
  }
}
