/*
 * Supplies the Boolean for StateViewModel's key-set entry by delegating to
 * HiltViewModelModule.KeySetModule.isEnabled, so it always yields true. It holds no state, so one
 * shared instance from InstanceHolder serves every caller.
 */
package app.hilt.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class KeySetBooleanProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  public static KeySetBooleanProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isKeySetEnabled() {
    return HiltViewModelModule.KeySetModule.isEnabled();
  }

  /**
   * The nested holder delays creating INSTANCE until getInstance first touches this class.
   */
  public static final class InstanceHolder {
    public static final KeySetBooleanProvider INSTANCE = new KeySetBooleanProvider();
  }
}
