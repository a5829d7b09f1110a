/*
 * Produces DiaryTemplateViewModel for dependency injection. get draws a SavedStateHandle and an IO
 * CoroutineDispatcher from their providers and hands them to newInstance, which calls the
 * constructor.
 */
package todolist.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.CoroutineDispatcher;

//分析模块 ViewModel 的工厂
@ScopeMetadata
@QualifierMetadata({"com.valmevik.todolist.analysis.di.qualifier.Dispatchers"})
@DaggerGenerated
public final class AnalysisViewModelFactory implements Factory<DiaryTemplateViewModel> {
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    // Yields the dispatcher bound under the Dispatchers qualifier named in the class annotations.
    public final Provider<CoroutineDispatcher> ioProvider;

    public AnalysisViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
                                    Provider<CoroutineDispatcher> ioProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.ioProvider = ioProvider;
    }

    public static AnalysisViewModelFactory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<CoroutineDispatcher> ioProvider) {
        return new AnalysisViewModelFactory(savedStateHandleProvider, ioProvider);
    }

    // Argument order matches the DiaryTemplateViewModel constructor, so callers that already hold
    // both values can use this directly.
    public static DiaryTemplateViewModel newInstance(SavedStateHandle savedStateHandle,
                                                     CoroutineDispatcher io) {
        return new DiaryTemplateViewModel(savedStateHandle, io);
    }

    @Override
    public DiaryTemplateViewModel get() {
        // Both providers are queried on each call, and a new view model is built every time get
        // runs.
        return newInstance(savedStateHandleProvider.get(), ioProvider.get());
    }
}
