package app.planed;

import Zq.h_2;
import Zq.t_2;

import androidx.lifecycle.SavedStateHandle;

@Zq.e_2
@Zq.w_2
@Zq.x_2
public final class SavedStateViewModelFactory implements h_2<w> {
  public final t_2<SavedStateHandle> savedStateHandleProvider;

  public SavedStateViewModelFactory(t_2<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call makes a new factory, unlike the shared key set provider.
   */
  public static SavedStateViewModelFactory create(t_2<SavedStateHandle> savedStateHandleProvider) {
    return new SavedStateViewModelFactory(savedStateHandleProvider);
  }

  public static w newInstance(SavedStateHandle savedStateHandle) {
    return new w(savedStateHandle);
  }

  @Override
  public w get() {
    return newInstance(savedStateHandleProvider.get());
  }
}
