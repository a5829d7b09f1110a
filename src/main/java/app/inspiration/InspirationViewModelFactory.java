package app.inspiration;

import androidx.lifecycle.SavedStateHandle;

import Os.K_2;

import Zq.e_2;
import Zq.h_2;
import Zq.t_2;
import Zq.w_2;
import Zq.x_2;

@e_2
@w_2("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@x_2
public final class InspirationViewModelFactory implements h_2<InspirationViewModel> {
    public final t_2<K_2> ioProvider;
    public final t_2<InspirationRepository> repositoryProvider;
    public final t_2<SavedStateHandle> savedStateHandleProvider;

    public InspirationViewModelFactory(t_2<SavedStateHandle> savedStateHandleProvider, t_2<K_2> ioProvider, t_2<InspirationRepository> repositoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.ioProvider = ioProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static InspirationViewModelFactory create(t_2<SavedStateHandle> savedStateHandleProvider, t_2<K_2> ioProvider, t_2<InspirationRepository> repositoryProvider) {
        return new InspirationViewModelFactory(savedStateHandleProvider, ioProvider, repositoryProvider);
    }

    public static InspirationViewModel newInstance(SavedStateHandle savedStateHandle, K_2 io, InspirationRepository repository) {
        return new InspirationViewModel(savedStateHandle, io, repository);
    }

    @Override
    public InspirationViewModel get() {
        // Suppliers are queried each call in constructor order; create(), newInstance() and the
        // constructor must keep that parameter order.
        return newInstance(this.savedStateHandleProvider.get(), this.ioProvider.get(), this.repositoryProvider.get());
    }
}
