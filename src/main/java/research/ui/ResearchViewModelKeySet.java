/*
 * Factory<Boolean> for the HiltViewModelMap.KeySet entry of ResearchMainViewModel. It holds no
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
public final class ResearchViewModelKeySet implements Factory<Boolean> {
  public static final class InstanceHolder {
    public static final ResearchViewModelKeySet INSTANCE = new ResearchViewModelKeySet();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static ResearchViewModelKeySet create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    // Calls the key module's method directly; provide() returns true, so get() always yields TRUE.
    return ResearchViewModelModule.ViewModelKeyModule.provide();
  }
}
