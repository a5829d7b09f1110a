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
public final class SavedStateHandleFactory implements Factory<C_2> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public SavedStateHandleFactory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public C_2 get() {
    // Every get() builds a new C_2; this factory does no scoping or caching.
    return newInstance(savedStateHandleProvider.get());
  }

  public static SavedStateHandleFactory create(Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SavedStateHandleFactory(savedStateHandleProvider);
  }

  /**
   * A static entry point lets generated components construct C_2 without holding a factory
   * instance.
   */
  public static C_2 newInstance(SavedStateHandle savedStateHandle) {
    return new C_2(savedStateHandle);
  }
}
