/*
 * Supplies the Boolean key-set flag for ZaldeTorViewModel, read from
 * HiltViewModelKeyModule.ViewModelKeyModule, which returns true. One shared instance is created
 * lazily through SingletonHolder.
 */
package challenge.land;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetProvider implements Factory<Boolean> {
  /**
   * INSTANCE is built once, when getInstance first loads this holder class.
   */
  public static final class SingletonHolder {
    public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();
  }

  public static ViewModelKeySetProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  public static boolean isKeySetEnabled() {
    return HiltViewModelKeyModule.ViewModelKeyModule.isEnabled();
  }
}
