package app.inspiration;

import dagger.hilt.codegen.OriginatingElement;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import inject.h_2;
import inject.i_2;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = InspirationDetailsViewModel.class)
public final class TemplateViewModelModule {
    @h_2
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class ViewModelBindingModule {
        @dagger.Binds
        @HiltViewModelMap
        @IntoMap
        @LazyClassKey(InspirationDetailsViewModel.class)
        public abstract ViewModel bindViewModel(InspirationDetailsViewModel inspirationDetailsViewModel);
    }

    @h_2
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class ViewModelEnabledModule {
        @HiltViewModelMap.KeySet
        @i_2
        @IntoMap
        @LazyClassKey(InspirationDetailsViewModel.class)
        public static boolean isEnabled() {
            return true;
        }
    }
}
