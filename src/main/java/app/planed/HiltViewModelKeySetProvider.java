package app.planed;

import Zq.h_2;

@Zq.e_2
@Zq.w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@Zq.x_2
public final class HiltViewModelKeySetProvider implements h_2<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  /**
   * Always returns the one shared instance, created when the holder class is first used.
   */
  public static HiltViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This is always true, because the module method returns a constant.
   */
  public static boolean isEnabled() {
    return ViewModelModuleHolder.ViewModelBindingModule.isEnabled();
  }

  public static final class InstanceHolder {
    public static final HiltViewModelKeySetProvider INSTANCE = new HiltViewModelKeySetProvider();
  }
}
