/*
 * Factory exposing the key-set flag for FocusHallViewModel as a Boolean, delegating to
 * ViewModelEnabledModule, which always returns true.
 */
package focus.hall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetProvider implements Factory<Boolean> {

  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static ViewModelKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    /**
     * Single shared instance, created when InstanceHolder is first touched, since the factory
     * holds no state.
     */
    public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();
  }

  public static boolean isEnabled() {
    return ViewModelModule.ViewModelEnabledModule.isEnabled();
  }
}
