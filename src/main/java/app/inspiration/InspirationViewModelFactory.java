/*
 * Dagger factory that builds an InspirationViewModel from a saved-state handle, a coroutine
 * dispatcher and an InspirationRepository. create stores the three providers. get resolves each of
 * them on every call and passes the values to newInstance, which calls the view model constructor,
 * so every get returns a new view model.
 */
package app.inspiration;

import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@ScopeMetadata
public final class InspirationViewModelFactory implements Factory<InspirationViewModel> {
    public final Provider<CoroutineDispatcher> ioProvider;
    public final Provider<InspirationRepository> repositoryProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * The parameter order is saved state, dispatcher, repository. create, newInstance and the view
     * model constructor use the same order, so they must change together.
     */
    public InspirationViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<CoroutineDispatcher> ioProvider, Provider<InspirationRepository> repositoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.ioProvider = ioProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static InspirationViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<CoroutineDispatcher> ioProvider, Provider<InspirationRepository> repositoryProvider) {
        return new InspirationViewModelFactory(savedStateHandleProvider, ioProvider, repositoryProvider);
    }

    public static InspirationViewModel newInstance(SavedStateHandle savedStateHandle, CoroutineDispatcher io, InspirationRepository repository) {
        return new InspirationViewModel(savedStateHandle, io, repository);
    }

    @Override
    public InspirationViewModel get() {
        // Java evaluates the arguments left to right, so if one provider throws, the providers
        // after it are never queried.
        return newInstance(this.savedStateHandleProvider.get(), this.ioProvider.get(), this.repositoryProvider.get());
    }
}
