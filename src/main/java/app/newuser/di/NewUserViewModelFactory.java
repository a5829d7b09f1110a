/*
 * Builds NewUserExpeditionViewModel instances for Dagger from three providers: a SavedStateHandle,
 * a coroutine dispatcher and the new-user expedition repository. The static create method wraps
 * the providers. Each get call reads every provider once and passes the values to newInstance,
 * which invokes the constructor. Nothing is cached here, so two get calls give two view models.
 * The qualifier metadata lists the qualifier annotations applied to its dependencies.
 */
package app.newuser.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.lifecycle.SavedStateHandle;

import com.valmevik.todolist.jobs.ui.center.newuser.ui.NewUserExpeditionViewModel;

import newuser.repository.NewUserExpeditionRepository;

@DaggerGenerated
@QualifierMetadata({"com.valmevik.todolist.analysis.di.qualifier.Dispatchers", "com.valmevik.todolist.analysis.di.qualifier.Produce"})
@ScopeMetadata
public final class NewUserViewModelFactory implements Factory<NewUserExpeditionViewModel> {
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<CoroutineDispatcher> ioProvider;
    public final Provider<NewUserExpeditionRepository> newUserExpeditionRepositoryProvider;

    public NewUserViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<CoroutineDispatcher> ioProvider, Provider<NewUserExpeditionRepository> newUserExpeditionRepositoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.ioProvider = ioProvider;
        this.newUserExpeditionRepositoryProvider = newUserExpeditionRepositoryProvider;
    }

    public static NewUserViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<CoroutineDispatcher> ioProvider, Provider<NewUserExpeditionRepository> newUserExpeditionRepositoryProvider) {
        return new NewUserViewModelFactory(savedStateHandleProvider, ioProvider, newUserExpeditionRepositoryProvider);
    }

    // Parameters follow the view model constructor's order, so a reordered constructor needs this
    // call updated to match.
    public static NewUserExpeditionViewModel newInstance(SavedStateHandle savedStateHandle, CoroutineDispatcher io, NewUserExpeditionRepository newUserExpeditionRepository) {
        return new NewUserExpeditionViewModel(savedStateHandle, io, newUserExpeditionRepository);
    }

    @Override
    public NewUserExpeditionViewModel get() {
        // Providers are read in constructor order on every call. If a provider throws,
        // construction stops before the view model exists.
        return newInstance(savedStateHandleProvider.get(), ioProvider.get(), newUserExpeditionRepositoryProvider.get());
    }
}
