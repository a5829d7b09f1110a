/*
 * Dagger factory for the view model's key-set Boolean. Both get and isEnabled forward to
 * ViewModelModule.FlagModule.provide, which returns true.
 */
package app.feedback.create;

import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class HiltViewModelKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static HiltViewModelKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return ViewModelModule.FlagModule.provide();
  }

  /**
   * The JVM initializes this holder on its first use, so create hands out one lazily built factory
   * without locking.
   */
  public static final class InstanceHolder {
    public static final HiltViewModelKeySetFactory INSTANCE = new HiltViewModelKeySetFactory();
  }
}
