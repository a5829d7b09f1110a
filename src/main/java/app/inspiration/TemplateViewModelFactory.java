/*
 * Dagger factory that builds an InspirationDetailsViewModel from five dependencies: a saved-state
 * handle, a coroutine dispatcher, an InspirationRepository, an AimTemplateRepository and an
 * AimTodoTemplateGenerator. create stores the providers. get resolves all of them on each call and
 * passes the values to newInstance, which calls the view model constructor directly, so each get
 * returns a new view model.
 */
package app.inspiration;

import androidx.lifecycle.SavedStateHandle;

import aim.data.AimTemplateRepository;

import aim.template.AimTodoTemplateGenerator;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@ScopeMetadata
public final class TemplateViewModelFactory implements Factory<InspirationDetailsViewModel> {
    public final Provider<AimTemplateRepository> aimRepositoryProvider;
    public final Provider<InspirationRepository> inspirationRepositoryProvider;
    public final Provider<CoroutineDispatcher> ioProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<AimTodoTemplateGenerator> todoTemplateGeneratorProvider;

    /**
     * The fields are declared alphabetically, but parameters follow saved state, dispatcher,
     * inspiration repository, aim repository, generator. create, newInstance and the view model
     * constructor share this order. All five types differ, so a swapped argument fails to compile
     * rather than silently wiring the wrong dependency.
     */
    public TemplateViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<CoroutineDispatcher> ioProvider, Provider<InspirationRepository> inspirationRepositoryProvider, Provider<AimTemplateRepository> aimRepositoryProvider, Provider<AimTodoTemplateGenerator> todoTemplateGeneratorProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.ioProvider = ioProvider;
        this.inspirationRepositoryProvider = inspirationRepositoryProvider;
        this.aimRepositoryProvider = aimRepositoryProvider;
        this.todoTemplateGeneratorProvider = todoTemplateGeneratorProvider;
    }

    public static TemplateViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<CoroutineDispatcher> ioProvider, Provider<InspirationRepository> inspirationRepositoryProvider, Provider<AimTemplateRepository> aimRepositoryProvider, Provider<AimTodoTemplateGenerator> todoTemplateGeneratorProvider) {
        return new TemplateViewModelFactory(savedStateHandleProvider, ioProvider, inspirationRepositoryProvider, aimRepositoryProvider, todoTemplateGeneratorProvider);
    }

    /**
     * Needs no providers, so callers can build the view model directly from dependencies they
     * already hold.
     */
    public static InspirationDetailsViewModel newInstance(SavedStateHandle savedStateHandle, CoroutineDispatcher io, InspirationRepository inspirationRepository, AimTemplateRepository aimRepository, AimTodoTemplateGenerator todoTemplateGenerator) {
        return new InspirationDetailsViewModel(savedStateHandle, io, inspirationRepository, aimRepository, todoTemplateGenerator);
    }

    @Override
    public InspirationDetailsViewModel get() {
        // Providers are resolved left to right in argument order. If one throws, the later ones
        // are not queried and no view model is made.
        return newInstance(this.savedStateHandleProvider.get(), this.ioProvider.get(), this.inspirationRepositoryProvider.get(), this.aimRepositoryProvider.get(), this.todoTemplateGeneratorProvider.get());
    }
}
