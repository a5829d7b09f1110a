package app.mood.di;

import dagger.multibindings.LazyClassKey;

import com.valmevik.todolist.mood.review.edit.DiaryEditViewModel;

import inject.h_2;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = DiaryEditViewModel.class
)
public final class DiaryEditModule {

    @h_2
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class SetBindingModule {

        @dagger.multibindings.IntoMap
        @LazyClassKey(DiaryEditViewModel.class)
        @dagger.Provides
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static boolean provideKeySetEnabled() {
            return true;
        }
    }

    @h_2
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class ViewModelBindingModule {

        @dagger.multibindings.IntoMap
        @LazyClassKey(DiaryEditViewModel.class)
        @dagger.Binds
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract androidx.lifecycle.ViewModel bindViewModel(DiaryEditViewModel diaryEditViewModel);
    }
}
