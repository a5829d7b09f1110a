package app.planed;

import androidx.lifecycle.ViewModel;

import inject.h_2;
import inject.i_2;

@Kq.a_2(topLevelClass = w.class)
public final class ViewModelModuleHolder {
  @h_2
  @vq.e_2(xq.f_2.class)
  public abstract static class ViewModelBindsModule {
    @br.d_2
    @br.f_2(w.class)
    @tq.a_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindFactory(w viewModel);
  }

  @h_2
  @vq.e_2(xq.b_2.class)
  public static final class ViewModelBindingModule {
    @br.d_2
    @br.f_2(w.class)
    @i_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
