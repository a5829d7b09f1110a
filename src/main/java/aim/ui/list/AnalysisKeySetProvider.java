package aim.ui.list;

import Zq.h_2;

@Zq.e_2
@Zq.w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@Zq.x_2
public final class AnalysisKeySetProvider implements h_2<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  /**
   * Always returns the one shared instance, created when the holder class is first used.
   */
  public static AnalysisKeySetProvider create() {
    return AnalysisInstanceHolder.INSTANCE;
  }

  /**
   * This is always true, because the module method returns a constant.
   */
  public static boolean isEnabled() {
    return AnalysisViewModelModule.ViewModelScopeModule.isEnabled();
  }

  public static final class AnalysisInstanceHolder {
    public static final AnalysisKeySetProvider INSTANCE = new AnalysisKeySetProvider();
  }
}
