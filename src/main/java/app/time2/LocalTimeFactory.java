package app.time2;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocalTimeFactory implements Factory<TodoCatToLocalTimeConverter>  {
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
