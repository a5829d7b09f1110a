package app.time2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClockFactory implements Factory<TodoCatTimeMapper>  {
  public final Provider<TodoCatToUtcTimeConverter> toUtc0Provider;

  public final Provider<TodoCatToLocalTimeConverter> toLocalTimeProvider;

  public ClockFactory(Provider<TodoCatToUtcTimeConverter> toUtc0Provider, Provider<TodoCatToLocalTimeConverter> toLocalTimeProvider) {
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

  public static ClockFactory create(Provider<TodoCatToUtcTimeConverter> toUtc0Provider, Provider<TodoCatToLocalTimeConverter> toLocalTimeProvider) {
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
