/*
 * Factory<Boolean> for the HiltViewModelMap.KeySet entry of ResearchReporterViewModel. It holds no
 * state, so create() returns the single InstanceHolder instance.
 */
package research.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IoBoundViewModelKeySet implements Factory<Boolean> {
  public static final class InstanceHolder {
    public static final IoBoundViewModelKeySet INSTANCE = new IoBoundViewModelKeySet();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static IoBoundViewModelKeySet create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    // Calls the key module's method directly; provide() returns true, so get() always yields TRUE.
    return IoBoundViewModelModule.IoBoundViewModelKeyModule.provide();
  }
}
