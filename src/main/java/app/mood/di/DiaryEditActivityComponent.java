/*
 * Declares a Hilt entry point, installed in the activity component, through which
 * DiaryEditActivity receives its field injections from the generated component.
 */
package app.mood.di;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.valmevik.todolist.mood.review.edit.DiaryEditActivity;

@OriginatingElement(
        topLevelClass = DiaryEditActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface DiaryEditActivityComponent {

    void inject(DiaryEditActivity diaryEditActivity);
}
