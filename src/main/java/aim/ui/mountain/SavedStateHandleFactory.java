/*
 * Dagger factory that builds a new MilepostViewModel on every get call, taking a SavedStateHandle
 * from the stored provider and passing it to the view model's constructor.
 */
package aim.ui.mountain;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SavedStateHandleFactory implements Factory<MilepostViewModel> {
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public SavedStateHandleFactory(Provider<SavedStateHandle> savedStateHandleProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public MilepostViewModel get() {
        return provideInstance(savedStateHandleProvider.get());
    }

    public static SavedStateHandleFactory create(Provider<SavedStateHandle> savedStateHandleProvider) {
        return new SavedStateHandleFactory(savedStateHandleProvider);
    }

    /**
     * Static route that needs no factory instance; it always constructs a fresh MilepostViewModel,
     * so two calls never share one.
     */
    public static MilepostViewModel provideInstance(SavedStateHandle savedStateHandle) {
        return new MilepostViewModel(savedStateHandle);
    }

}
