package app.inspiration;

import androidx.lifecycle.SavedStateHandle;

import aim.data.AimTemplateRepository;

import aim.template.AimTodoTemplateGenerator;

import Os.K_2;

import Zq.e_2;
import Zq.h_2;
import Zq.t_2;
import Zq.w_2;
import Zq.x_2;

@e_2
@w_2("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@x_2
public final class TemplateViewModelFactory implements h_2<InspirationDetailsViewModel> {
    public final t_2<AimTemplateRepository> aimRepositoryProvider;
    public final t_2<InspirationRepository> inspirationRepositoryProvider;
    public final t_2<K_2> ioProvider;
    public final t_2<SavedStateHandle> savedStateHandleProvider;
    public final t_2<AimTodoTemplateGenerator> todoTemplateGeneratorProvider;

    /**
     * Arguments run handle, io, inspiration repo, aim repo, generator; create(), newInstance() and
     * the view model constructor use the same order, so adding a dependency means changing all of
     * them.
     */
    public TemplateViewModelFactory(t_2<SavedStateHandle> savedStateHandleProvider, t_2<K_2> ioProvider, t_2<InspirationRepository> inspirationRepositoryProvider, t_2<AimTemplateRepository> aimRepositoryProvider, t_2<AimTodoTemplateGenerator> todoTemplateGeneratorProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.ioProvider = ioProvider;
        this.inspirationRepositoryProvider = inspirationRepositoryProvider;
        this.aimRepositoryProvider = aimRepositoryProvider;
        this.todoTemplateGeneratorProvider = todoTemplateGeneratorProvider;
    }

    public static TemplateViewModelFactory create(t_2<SavedStateHandle> savedStateHandleProvider, t_2<K_2> ioProvider, t_2<InspirationRepository> inspirationRepositoryProvider, t_2<AimTemplateRepository> aimRepositoryProvider, t_2<AimTodoTemplateGenerator> todoTemplateGeneratorProvider) {
        return new TemplateViewModelFactory(savedStateHandleProvider, ioProvider, inspirationRepositoryProvider, aimRepositoryProvider, todoTemplateGeneratorProvider);
    }

    public static InspirationDetailsViewModel newInstance(SavedStateHandle savedStateHandle, K_2 io, InspirationRepository inspirationRepository, AimTemplateRepository aimRepository, AimTodoTemplateGenerator todoTemplateGenerator) {
        return new InspirationDetailsViewModel(savedStateHandle, io, inspirationRepository, aimRepository, todoTemplateGenerator);
    }

    @Override
    public InspirationDetailsViewModel get() {
        // Suppliers are queried in constructor order at each call; nothing is cached, so each
        // result receives whatever its suppliers return now.
        return newInstance(this.savedStateHandleProvider.get(), this.ioProvider.get(), this.inspirationRepositoryProvider.get(), this.aimRepositoryProvider.get(), this.todoTemplateGeneratorProvider.get());
    }
}
