package aim.ui.list;

import androidx.lifecycle.ViewModel;

import inject.i_2;

@Kq.a_2(topLevelClass = r.class)
public final class AnalysisViewModelModule {
  @tq.h_2
  @vq.e_2(xq.f_2.class)
  public abstract static class ViewModelFactoryBinding {
    @br.d_2
    @br.f_2(r.class)
    @tq.a_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindFactory(r viewModel);
  }

  @tq.h_2
  @vq.e_2(xq.b_2.class)
  public static final class ViewModelScopeModule {
    @br.d_2
    @br.f_2(r.class)
    @i_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
