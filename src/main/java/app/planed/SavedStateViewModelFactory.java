/*
 * Dagger factory that makes a new PlanedHolderViewModel from a SavedStateHandle drawn from its
 * provider. The empty qualifier metadata shows that none of its inputs carries a qualifier.
 */
package app.planed;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SavedStateViewModelFactory implements Factory<PlanedHolderViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public SavedStateViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public static SavedStateViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SavedStateViewModelFactory(savedStateHandleProvider);
  }

  public static PlanedHolderViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new PlanedHolderViewModel(savedStateHandle);
  }

  @Override
  public PlanedHolderViewModel get() {
    // The provider is asked on each call, and a new view model is built every time; nothing is
    // cached.
    return newInstance(savedStateHandleProvider.get());
  }
}
