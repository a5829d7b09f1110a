package app.mood.di;

import Kq.a_2;

import Mq.e_2;

import com.valmevik.todolist.mood.review.edit.DiaryEditPreviewFragment;

@a_2(
        topLevelClass = DiaryEditPreviewFragment.class
)
@e_2
@vq.e_2(xq.c_2.class)
public interface DiaryEditPreviewComponent {

    /**
     * InjectableFragmentD casts e0() to this type before calling inject.
     */
    void inject(DiaryEditPreviewFragment fragment);
}
