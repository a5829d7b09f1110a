/*
 * Dagger factory for the Boolean key-set entry of AimStateListViewModel. get and isEnabled both
 * return ViewModelScopeModule.isEnabled, which is true. create hands out one shared instance from
 * a holder class loaded on first use.
 */
package aim.ui.list;

import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class AnalysisKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static AnalysisKeySetProvider create() {
    return AnalysisInstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return AnalysisViewModelModule.ViewModelScopeModule.isEnabled();
  }

  public static final class AnalysisInstanceHolder {
    public static final AnalysisKeySetProvider INSTANCE = new AnalysisKeySetProvider();
  }
}
