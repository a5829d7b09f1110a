package app.mood.di;

import Os.K_2;

import Zq.e_2;
import Zq.h_2;
import Zq.t_2;
import Zq.w_2;
import Zq.x_2;

import android.app.Application;

import androidx.lifecycle.k0_2;

import com.valmevik.todolist.mood.review.edit.DiaryEditViewModel;

@e_2
@w_2("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@x_2
public final class DiaryEditViewModel_Factory implements h_2<DiaryEditViewModel> {
    public final t_2<k0_2> savedStateHandleProvider;

    public final t_2<K_2> ioProvider;

    public final t_2<Application> applicationProvider;

    public DiaryEditViewModel_Factory(t_2<k0_2> savedStateHandleProvider,
            t_2<K_2> ioProvider, t_2<Application> applicationProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.ioProvider = ioProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Builds a new factory on every call; providers are stored, not resolved.
     */
    public static DiaryEditViewModel_Factory create(
            t_2<k0_2> savedStateHandleProvider, t_2<K_2> ioProvider,
            t_2<Application> applicationProvider) {
        return new DiaryEditViewModel_Factory(savedStateHandleProvider, ioProvider, applicationProvider);
    }

    /**
     * Argument order must match the DiaryEditViewModel constructor: saved state handle, io,
     * application.
     */
    public static DiaryEditViewModel newInstance(k0_2 savedStateHandle,
            K_2 io, Application application) {
        return new DiaryEditViewModel(savedStateHandle, io, application);
    }

    @Override
    public DiaryEditViewModel get() {
        // Every call reads all three providers again and returns a new view model; nothing is
        // cached.
        return newInstance(savedStateHandleProvider.get(), ioProvider.get(), applicationProvider.get());
    }
}
