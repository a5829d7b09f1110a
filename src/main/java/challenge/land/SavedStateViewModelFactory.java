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
public final class SavedStateViewModelFactory implements Factory<C9_2> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public SavedStateViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public C9_2 get() {
    // The handle is requested from the provider on each call and is never stored.
    return newInstance(savedStateHandleProvider.get());
  }

  public static SavedStateViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SavedStateViewModelFactory(savedStateHandleProvider);
  }

  public static C9_2 newInstance(SavedStateHandle savedStateHandle) {
    return new C9_2(savedStateHandle);
  }
}
