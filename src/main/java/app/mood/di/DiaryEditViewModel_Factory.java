/*
 * Builds DiaryEditViewModel instances for Dagger from three providers: the saved state handle, a
 * coroutine dispatcher selected through a dispatcher qualifier, and the Application. create wraps
 * the providers into a factory. Each get call pulls a value from all three and hands them to
 * newInstance, which calls the view-model constructor in the same order.
 */
package app.mood.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.valmevik.todolist.mood.review.edit.DiaryEditViewModel;

@DaggerGenerated
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@ScopeMetadata
public final class DiaryEditViewModel_Factory implements Factory<DiaryEditViewModel> {
    /**
     * Providers are stored instead of values, so each value is resolved when get runs, not when
     * the factory is built.
     */
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public final Provider<CoroutineDispatcher> ioProvider;

    public final Provider<Application> applicationProvider;

    public DiaryEditViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<CoroutineDispatcher> ioProvider, Provider<Application> applicationProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.ioProvider = ioProvider;
        this.applicationProvider = applicationProvider;
    }

    public static DiaryEditViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider, Provider<CoroutineDispatcher> ioProvider,
            Provider<Application> applicationProvider) {
        return new DiaryEditViewModel_Factory(savedStateHandleProvider, ioProvider, applicationProvider);
    }

    /**
     * Static so generated code holding the three values can construct the view model without a
     * factory; argument order must match the constructor.
     */
    public static DiaryEditViewModel newInstance(SavedStateHandle savedStateHandle,
            CoroutineDispatcher io, Application application) {
        return new DiaryEditViewModel(savedStateHandle, io, application);
    }

    @Override
    public DiaryEditViewModel get() {
        return newInstance(savedStateHandleProvider.get(), ioProvider.get(), applicationProvider.get());
    }
}
