/*
 * Factory for the Boolean key-set entry of the Hilt ViewModel map; get returns the value of
 * ViewModelModule.EnabledHolder.provideEnabled, and one shared instance is reached through
 * InstanceHolder.
 */
package dateview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static boolean isEnabled() {
    return ViewModelModule.EnabledHolder.provideEnabled();
  }

  public static ViewModelKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * INSTANCE is created when this class is first loaded, which happens on the first getInstance
   * call.
   */
  public static final class InstanceHolder {
    public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();
  }
}
