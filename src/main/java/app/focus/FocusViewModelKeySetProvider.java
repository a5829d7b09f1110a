/*
 * Dagger factory for FocusViewModel's key-set entry. get boxes the boolean from the module's
 * viewModel method. The factory holds no state, so a single instance from InstanceHolder is
 * shared.
 */
package app.focus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FocusViewModelKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static FocusViewModelKeySetProvider getInstance() {
    return InstanceHolder.instance;
  }

  public static boolean isEnabled() {
    return FocusViewModelModule.ViewModelEnabledModule.viewModel();
  }

  /**
   * The instance is built the first time getInstance touches this holder, so JVM class
   * initialization gives lazy, thread-safe creation.
   */
  public static final class InstanceHolder {
    public static final FocusViewModelKeySetProvider instance =
        new FocusViewModelKeySetProvider();
  }
}
