package app.feedback.create;

import Zq.h_2;

@Zq.e_2
@Zq.w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@Zq.x_2
public final class HiltViewModelKeySetFactory implements h_2<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static HiltViewModelKeySetFactory create() {
    // Returns the single shared factory. The factory has no state.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to FlagModule.provide, so this always returns true.
   */
  public static boolean isEnabled() {
    return ViewModelModule.FlagModule.provide();
  }

  public static final class InstanceHolder {
    public static final HiltViewModelKeySetFactory INSTANCE = new HiltViewModelKeySetFactory();
  }
}
