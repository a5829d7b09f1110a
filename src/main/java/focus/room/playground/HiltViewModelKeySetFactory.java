/*
 * Stateless Dagger factory for the key-set flag of FocusRoomViewModel. get delegates to
 * ViewModelKeyModule.provide, so it always yields true.
 */
package focus.room.playground;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HiltViewModelKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  public static HiltViewModelKeySetFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isKeySetEnabled() {
    return FocusRoomModule.ViewModelKeyModule.provide();
  }

  /**
   * Holder class: the JVM initializes it on first access, so INSTANCE is created lazily on the
   * first getInstance call and shared after that.
   */
  public static final class InstanceHolder {
    public static final HiltViewModelKeySetFactory INSTANCE = new HiltViewModelKeySetFactory();
  }
}
