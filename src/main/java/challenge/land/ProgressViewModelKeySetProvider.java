/*
 * Supplies the Boolean key-set flag for ZaldeTorRankingViewModel, taken from
 * ProgressViewModelModule.ProgressViewModelKeyModule, which returns true. A single instance is
 * shared through the holder class and created on first access.
 */
package challenge.land;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ProgressViewModelKeySetProvider implements Factory<Boolean> {
  /**
   * The JVM initializes this holder only once, the first time getInstance touches INSTANCE, so
   * creation is lazy and not repeated.
   */
  public static final class ProgressSingletonHolder {
    public static final ProgressViewModelKeySetProvider INSTANCE =
        new ProgressViewModelKeySetProvider();
  }

  public static ProgressViewModelKeySetProvider getInstance() {
    return ProgressSingletonHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  public static boolean isKeySetEnabled() {
    return ProgressViewModelModule.ProgressViewModelKeyModule.isEnabled();
  }
}
