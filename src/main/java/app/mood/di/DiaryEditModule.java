package app.mood.di;

import br.f_2;

import com.valmevik.todolist.mood.review.edit.DiaryEditViewModel;

import inject.h_2;

import vq.e_2;

@Kq.a_2(
        topLevelClass = DiaryEditViewModel.class
)
public final class DiaryEditModule {

    @h_2
    @e_2(xq.b_2.class)
    public static final class SetBindingModule {

        @br.d_2
        @f_2(DiaryEditViewModel.class)
        @tq.i_2
        @dagger.hilt.android.internal.lifecycle.f_2.a_2
        public static boolean provideKeySetEnabled() {
            return true;
        }
    }

    @h_2
    @e_2(xq.f_2.class)
    public static abstract class ViewModelBindingModule {

        @br.d_2
        @f_2(DiaryEditViewModel.class)
        @tq.a_2
        @dagger.hilt.android.internal.lifecycle.f_2
        public abstract androidx.lifecycle.w0_2 bindViewModel(DiaryEditViewModel diaryEditViewModel);
    }
}
