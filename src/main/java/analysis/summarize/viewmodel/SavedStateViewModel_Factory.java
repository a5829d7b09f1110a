/*
 * Builds SavedStateViewModel for Dagger from a single SavedStateHandle provider. get() resolves
 * the handle on each call and passes it to newInstance(), which holds the only constructor call,
 * while create() and the constructor just store the provider.
 */
package analysis.summarize.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import androidx.lifecycle.SavedStateHandle;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SavedStateViewModel_Factory implements Factory<SavedStateViewModel> {
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public SavedStateViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public SavedStateViewModel get() {
        // Returns a new view model on every call, holding whatever handle the provider returns at
        // that moment.
        return newInstance(savedStateHandleProvider.get());
    }

    public static SavedStateViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider) {
        return new SavedStateViewModel_Factory(savedStateHandleProvider);
    }

    public static SavedStateViewModel newInstance(SavedStateHandle savedStateHandle) {
        return new SavedStateViewModel(savedStateHandle);
    }
}
