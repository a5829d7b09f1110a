package aim.ui.list;

import Os.K_2;

import Zq.h_2;
import Zq.t_2;

import androidx.lifecycle.SavedStateHandle;

@Zq.e_2
@Zq.w_2("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@Zq.x_2
public final class AnalysisViewModelFactory implements h_2<r> {
  public final t_2<SavedStateHandle> savedStateHandleProvider;

  public final t_2<K_2> ioProvider;

  public AnalysisViewModelFactory(t_2<SavedStateHandle> savedStateHandleProvider,
      t_2<K_2> ioProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioProvider = ioProvider;
  }

  public static AnalysisViewModelFactory create(t_2<SavedStateHandle> savedStateHandleProvider,
      t_2<K_2> ioProvider) {
    return new AnalysisViewModelFactory(savedStateHandleProvider, ioProvider);
  }

  /**
   * Arguments go in the order savedStateHandle then io, matching r's constructor.
   */
  public static r newInstance(SavedStateHandle savedStateHandle, K_2 io) {
    return new r(savedStateHandle, io);
  }

  @Override
  public r get() {
    return newInstance(savedStateHandleProvider.get(), ioProvider.get());
  }
}
