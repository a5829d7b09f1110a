package app.feedback.create;

import androidx.lifecycle.ViewModel;

import br.d_2;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import inject.h_2;
import inject.i_2;

@Kq.a_2(
    topLevelClass = FeedbackCreateViewModel.class
)
public final class ViewModelModule {
  @h_2
  @vq.e_2(xq.f_2.class)
  public abstract static class BindsModule {
    @d_2
    @br.f_2(FeedbackCreateViewModel.class)
    @tq.a_2
    @HiltViewModelMap
    public abstract ViewModel binds(FeedbackCreateViewModel vm);
  }

  @h_2
  @vq.e_2(xq.b_2.class)
  public static final class FlagModule {
    @d_2
    @br.f_2(FeedbackCreateViewModel.class)
    @i_2
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
