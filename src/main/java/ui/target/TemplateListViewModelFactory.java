/*
 * Dagger factory that builds an AimTemplateListViewModel from a SavedStateHandle and an IO
 * CoroutineDispatcher. The instance form keeps providers and reads them on each get call, so every
 * call creates a new view model. The static newInstance takes the values directly, for callers
 * that already hold them.
 */
package ui.target;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import com.valmevik.todolist.aim.ui.template.AimTemplateListViewModel;

@DaggerGenerated
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@ScopeMetadata
public final class TemplateListViewModelFactory
        implements Factory<AimTemplateListViewModel> {

    public final Provider<SavedStateHandle> savedStateHandle;
    /**
     * Supplies the dispatcher passed as the view model's second constructor argument.
     */
    public final Provider<CoroutineDispatcher> io;

    public TemplateListViewModelFactory(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<CoroutineDispatcher> ioProvider
    ) {
        this.savedStateHandle = savedStateHandleProvider;
        this.io = ioProvider;
    }

    @Override
    public AimTemplateListViewModel get() {
        // Both providers are resolved anew on each call, so how long those dependencies live is
        // decided by their bindings, not here.
        return newInstance(savedStateHandle.get(), io.get());
    }

    /**
     * Static form Dagger uses to wire the providers; it is equivalent to the constructor.
     */
    public static TemplateListViewModelFactory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<CoroutineDispatcher> ioProvider
    ) {
        return new TemplateListViewModelFactory(savedStateHandleProvider, ioProvider);
    }

    public static AimTemplateListViewModel newInstance(
            SavedStateHandle savedStateHandle,
            CoroutineDispatcher io
    ) {
        return new AimTemplateListViewModel(savedStateHandle, io);
    }
}
