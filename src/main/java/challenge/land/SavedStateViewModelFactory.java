/*
 * Builds a ZaldeTorViewModel whose only dependency is a saved-state handle. The provider is stored
 * at construction and resolved in get, so each call creates a new view model.
 */
package challenge.land;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SavedStateViewModelFactory implements Factory<ZaldeTorViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public SavedStateViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ZaldeTorViewModel get() {
    // The handle is requested from the provider on every call, never cached here.
    return newInstance(savedStateHandleProvider.get());
  }

  /**
   * Does the same as the constructor; it only stores the provider.
   */
  public static SavedStateViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SavedStateViewModelFactory(savedStateHandleProvider);
  }

  /**
   * Builds the view model from a ready handle, with no provider involved.
   */
  public static ZaldeTorViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ZaldeTorViewModel(savedStateHandle);
  }
}
