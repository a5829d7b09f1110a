/*
 * Dagger factory that builds an AimTemplateDetailViewModel from a SavedStateHandle, an IO
 * CoroutineDispatcher and an ApplyTargetTemplateUseCase. get reads all three providers each time
 * and passes the values to newInstance, so every call yields a new view model. create and the
 * constructor only store the providers, and nothing is resolved until get runs.
 */
package ui.target;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import providers.ApplyTargetTemplateUseCase;

import com.valmevik.todolist.aim.ui.template.AimTemplateDetailViewModel;

@DaggerGenerated
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@ScopeMetadata
public final class TemplateViewModelFactory
        implements Factory<AimTemplateDetailViewModel> {

    public final Provider<SavedStateHandle> savedStateHandle;
    /**
     * Supplies the dispatcher passed as the view model's second constructor argument.
     */
    public final Provider<CoroutineDispatcher> io;
    /**
     * Provider of the use case passed as the view model's third constructor argument.
     */
    public final Provider<ApplyTargetTemplateUseCase> apply;

    public TemplateViewModelFactory(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<CoroutineDispatcher> ioProvider,
            Provider<ApplyTargetTemplateUseCase> applyTargetTemplateUseCaseProvider
    ) {
        this.savedStateHandle = savedStateHandleProvider;
        this.io = ioProvider;
        this.apply = applyTargetTemplateUseCaseProvider;
    }

    @Override
    public AimTemplateDetailViewModel get() {
        // Each provider is resolved anew on every call, so whether the dispatcher or use case is
        // shared between view models depends on their bindings, not on this factory.
        return newInstance(savedStateHandle.get(), io.get(), apply.get());
    }

    public static TemplateViewModelFactory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<CoroutineDispatcher> ioProvider,
            Provider<ApplyTargetTemplateUseCase> applyTargetTemplateUseCaseProvider
    ) {
        // Static form Dagger uses to wire the three providers; it is equivalent to calling the
        // constructor.
        return new TemplateViewModelFactory(savedStateHandleProvider, ioProvider, applyTargetTemplateUseCaseProvider);
    }

    public static AimTemplateDetailViewModel newInstance(
            SavedStateHandle savedStateHandle,
            CoroutineDispatcher io,
            ApplyTargetTemplateUseCase applyTargetTemplateUseCase
    ) {
        // Static so that code already holding the three values can build the view model without
        // providers.
        return new AimTemplateDetailViewModel(savedStateHandle, io, applyTargetTemplateUseCase);
    }
}
