package app.mood.di;

import Kq.a_2;

import Mq.e_2;

import com.valmevik.todolist.mood.review.edit.DiaryEditActivity;

@a_2(
        topLevelClass = DiaryEditActivity.class
)
@e_2
@vq.e_2(xq.a_2.class)
public interface DiaryEditActivityComponent {

    /**
     * Takes DiaryEditActivity, the same class topLevelClass names above.
     */
    void inject(DiaryEditActivity diaryEditActivity);
}
