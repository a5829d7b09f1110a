/*
 * Singleton Dagger factory for the boolean key-set entry of ContributionViewModel. Every get()
 * calls the module's provide method, which returns true, so the factory never holds any state of
 * its own.
 */
package contribution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KeySetProvider implements Factory<Boolean> {
  public static final class SingletonHolder {
    public static final KeySetProvider INSTANCE = new KeySetProvider();
  }

  public static KeySetProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean keySetEnabled() {
    return ViewModelModule.KeySetModule.provide();
  }

  @Override
  public Boolean get() {
    return keySetEnabled();
  }
}
