/*
 * Builds NewUserPlanChosenViewModel instances for Dagger from four providers: the
 * SavedStateHandle, the Application, a coroutine dispatcher and the new-user expedition
 * repository. Callers get the factory through create. Each get call pulls a fresh value from every
 * provider and hands the values to newInstance, which calls the view model constructor directly.
 * The qualifier metadata names the qualifier annotations used on these dependencies. The empty
 * scope metadata marks the binding as unscoped, so this factory caches nothing.
 */
package app.newuser.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.valmevik.todolist.jobs.ui.center.newuser.ui.NewUserPlanChosenViewModel;

import newuser.repository.NewUserExpeditionRepository;

@DaggerGenerated
@QualifierMetadata({"com.valmevik.todolist.analysis.di.qualifier.Dispatchers", "com.valmevik.todolist.analysis.di.qualifier.Produce"})
@ScopeMetadata
public final class GuideViewModelFactory implements Factory<NewUserPlanChosenViewModel> {
    // These providers are held for the factory's lifetime and queried anew on every get, so
    // whoever supplies them decides whether the same objects come back.
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<CoroutineDispatcher> ioProvider;
    public final Provider<NewUserExpeditionRepository> newUserExpeditionRepositoryProvider;

    public GuideViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<Application> applicationProvider, Provider<CoroutineDispatcher> ioProvider, Provider<NewUserExpeditionRepository> newUserExpeditionRepositoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.applicationProvider = applicationProvider;
        this.ioProvider = ioProvider;
        this.newUserExpeditionRepositoryProvider = newUserExpeditionRepositoryProvider;
    }

    public static GuideViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<Application> applicationProvider, Provider<CoroutineDispatcher> ioProvider, Provider<NewUserExpeditionRepository> newUserExpeditionRepositoryProvider) {
        return new GuideViewModelFactory(savedStateHandleProvider, applicationProvider, ioProvider, newUserExpeditionRepositoryProvider);
    }

    // The argument order must match the view model constructor. Code that already holds the
    // dependencies can build a view model here without any providers.
    public static NewUserPlanChosenViewModel newInstance(SavedStateHandle savedStateHandle, Application application, CoroutineDispatcher io, NewUserExpeditionRepository newUserExpeditionRepository) {
        return new NewUserPlanChosenViewModel(savedStateHandle, application, io, newUserExpeditionRepository);
    }

    @Override
    public NewUserPlanChosenViewModel get() {
        return newInstance(savedStateHandleProvider.get(), applicationProvider.get(), ioProvider.get(), newUserExpeditionRepositoryProvider.get());
    }
}
