package dateview;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedStateHandleFactory implements Factory<DateViewViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public SavedStateHandleFactory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DateViewViewModel get() {
    // Every get() builds a new DateViewViewModel; this factory does no scoping or caching.
    return newInstance(savedStateHandleProvider.get());
  }

  public static SavedStateHandleFactory create(Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SavedStateHandleFactory(savedStateHandleProvider);
  }

  /**
   * A static entry point lets generated components construct DateViewViewModel without holding a factory
   * instance.
   */
  public static DateViewViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new DateViewViewModel(savedStateHandle);
  }
}
