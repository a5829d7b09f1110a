/*
 * Supplies the Boolean key-set flag for ZaldeTorRankingViewModel, read from
 * ProgressViewModelKeyModule2.ProgressKeyModule, which returns true. A single shared instance is
 * created lazily through the holder class.
 */
package challenge.land;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ProgressKeySetProvider implements Factory<Boolean> {
  /**
   * INSTANCE is created when this holder is first loaded, which happens on the first getInstance
   * call, and the JVM does this only once.
   */
  public static final class ProgressSingletonHolder2 {
    public static final ProgressKeySetProvider INSTANCE = new ProgressKeySetProvider();
  }

  public static ProgressKeySetProvider getInstance() {
    return ProgressSingletonHolder2.INSTANCE;
  }

  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  public static boolean isKeySetEnabled() {
    return ProgressViewModelKeyModule2.ProgressKeyModule.isEnabled();
  }
}
