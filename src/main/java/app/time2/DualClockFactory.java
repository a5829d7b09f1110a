/*
 * Supplies FocusTimeMapper to Dagger from a provider of FocusToUtcTimeConverter and one of
 * FocusToLocalTimeConverter. Each get() pulls one value from each provider, in that order, and
 * hands them to newInstance(), which constructs the mapper. No instance is kept, so repeated get()
 * calls yield distinct mappers.
 */
package app.time2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DualClockFactory implements Factory<FocusTimeMapper>  {
  public final Provider<FocusToUtcTimeConverter> toUTC0Provider;

  public final Provider<FocusToLocalTimeConverter> toLocalTimeProvider;

  public DualClockFactory(Provider<FocusToUtcTimeConverter> toUTC0Provider, Provider<FocusToLocalTimeConverter> toLocalTimeProvider) {
    this.toUTC0Provider = toUTC0Provider;
    this.toLocalTimeProvider = toLocalTimeProvider;
  }

  @Override
  public FocusTimeMapper get() {
    return newInstance(toUTC0Provider.get(), toLocalTimeProvider.get());
  }

  public static DualClockFactory create(Provider<FocusToUtcTimeConverter> toUTC0Provider, Provider<FocusToLocalTimeConverter> toLocalTimeProvider) {
    return new DualClockFactory(toUTC0Provider, toLocalTimeProvider);
  }

  public static FocusTimeMapper newInstance(FocusToUtcTimeConverter toUTC0, FocusToLocalTimeConverter toLocalTime) {
    return new FocusTimeMapper(toUTC0, toLocalTime);
  }
}
