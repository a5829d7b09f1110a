/*
 * Dagger factory that creates a new RemoteSourceImpl on every get call and needs no dependencies.
 * One factory instance is shared through the lazily loaded Holder class.
 */
package app.timeline.mapping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProviderFactory implements Factory<RemoteSourceImpl> {
  @Override
  public RemoteSourceImpl get() {
    return newInstance();
  }

  public static ProviderFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static RemoteSourceImpl newInstance() {
    return new RemoteSourceImpl();
  }

  public static final class Holder {
    public static final ProviderFactory INSTANCE = new ProviderFactory();
  }
}
