/*
 * Builds StateViewModel objects from a SavedStateHandle provider. create() only stores the
 * provider. get() asks it for a handle on each call and passes the handle to newInstance, which
 * calls the StateViewModel constructor.
 */
package app.hilt.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.lifecycle.SavedStateHandle;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedStateFactory implements Factory<StateViewModel> {
  /**
   * Read once per get(), so each StateViewModel receives whatever handle the provider returns at
   * that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public SavedStateFactory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StateViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static SavedStateFactory create(Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SavedStateFactory(savedStateHandleProvider);
  }

  public static StateViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new StateViewModel(savedStateHandle);
  }
}
