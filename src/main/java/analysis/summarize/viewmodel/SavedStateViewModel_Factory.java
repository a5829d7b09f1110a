package analysis.summarize.viewmodel;

import internal.Factory;
import internal.Provider;
import internal.QualifierMetadata;
import androidx.lifecycle.SavedStateHandle;

/**
 * Single-dependency factory. Every get() builds a new SavedStateViewModel from whatever handle the
 * provider returns at that moment.
 */
@Zq.e_2
@QualifierMetadata
@Zq.x_2
public final class SavedStateViewModel_Factory implements Factory<SavedStateViewModel> {
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public SavedStateViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public SavedStateViewModel get() {
        return newInstance(savedStateHandleProvider.get());
    }

    public static SavedStateViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider) {
        return new SavedStateViewModel_Factory(savedStateHandleProvider);
    }

    /**
     * Builds from a handle the caller already holds, with no provider involved.
     */
    public static SavedStateViewModel newInstance(SavedStateHandle savedStateHandle) {
        return new SavedStateViewModel(savedStateHandle);
    }
}
