package app.inspiration;

import Kq.a_2;

import androidx.lifecycle.ViewModel;

import br.d_2;
import br.f_2;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import inject.h_2;
import inject.i_2;

import vq.e_2;

@a_2(topLevelClass = InspirationDetailsViewModel.class)
public final class TemplateViewModelModule {
    @h_2
    @e_2(xq.f_2.class)
    public static abstract class ViewModelBindingModule {
        @tq.a_2
        @HiltViewModelMap
        @d_2
        @f_2(InspirationDetailsViewModel.class)
        public abstract ViewModel bindViewModel(InspirationDetailsViewModel inspirationDetailsViewModel);
    }

    @h_2
    @e_2(xq.b_2.class)
    public static final class ViewModelEnabledModule {
        @HiltViewModelMap.KeySet
        @i_2
        @d_2
        @f_2(InspirationDetailsViewModel.class)
        public static boolean isEnabled() {
            return true;
        }
    }
}
