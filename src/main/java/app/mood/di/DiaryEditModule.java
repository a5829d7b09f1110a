/*
 * Registers DiaryEditViewModel with Hilt's view-model support in two halves. A module in the
 * retained-activity component adds the class to the key set of Hilt view models. A module in the
 * view-model component binds the constructed instance into the map that Hilt's view-model factory
 * reads.
 */
package app.mood.di;

import dagger.multibindings.LazyClassKey;

import com.valmevik.todolist.mood.review.edit.DiaryEditViewModel;

import dagger.Module;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = DiaryEditViewModel.class
)
public final class DiaryEditModule {

    @Module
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

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class ViewModelBindingModule {

        /**
         * Binds rather than provides, so Dagger obtains the instance from DiaryEditViewModel's own
         * binding, which is its generated factory.
         */
        @dagger.multibindings.IntoMap
        @LazyClassKey(DiaryEditViewModel.class)
        @dagger.Binds
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract androidx.lifecycle.ViewModel bindViewModel(DiaryEditViewModel diaryEditViewModel);
    }
}
