/*
 * Builds CollectionBoxViewModel instances from two providers given at construction: a
 * SavedStateHandle and a coroutine dispatcher. get pulls a value from each provider on every call
 * and passes them to newInstance, so every call yields a new view model. create and the
 * constructor build an identical factory.
 */
package app.di.collectionbox;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.lifecycle.SavedStateHandle;

import com.valmevik.todolist.collectionbox.CollectionBoxViewModel;

@DaggerGenerated
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@ScopeMetadata
public final class CollectionBoxViewModel_Factory implements Factory<CollectionBoxViewModel> {
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public final Provider<CoroutineDispatcher> ioProvider;

    public CollectionBoxViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
                                          Provider<CoroutineDispatcher> ioProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.ioProvider = ioProvider;
    }

    @Override
    public CollectionBoxViewModel get() {
        // Arguments follow the constructor's order: the handle first, then the dispatcher.
        return newInstance(savedStateHandleProvider.get(), ioProvider.get());
    }

    public static CollectionBoxViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<CoroutineDispatcher> ioProvider) {
        return new CollectionBoxViewModel_Factory(savedStateHandleProvider, ioProvider);
    }

    public static CollectionBoxViewModel newInstance(SavedStateHandle savedStateHandle,
                                                     CoroutineDispatcher io) {
        return new CollectionBoxViewModel(savedStateHandle, io);
    }
}
