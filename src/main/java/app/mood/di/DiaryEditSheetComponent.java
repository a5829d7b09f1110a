package app.mood.di;

import Kq.a_2;

import Mq.e_2;

import com.valmevik.todolist.mood.review.edit.DiaryEditMoodFragment;

@a_2(
        topLevelClass = DiaryEditMoodFragment.class
)
@e_2
@vq.e_2(xq.c_2.class)
public interface DiaryEditSheetComponent {

    /**
     * InjectableFragmentB casts e0() to this type before calling inject.
     */
    void inject(DiaryEditMoodFragment fragment);
}
