package app.time2;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocalTimeZoneFactory implements Factory<TodoToLocalTimeConverter>  {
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
