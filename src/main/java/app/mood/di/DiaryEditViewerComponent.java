/*
 * Declares a Hilt entry point, installed in the fragment component, whose method fills a
 * DiaryEditReviewFragment's injected fields; the fragment's generated component must implement
 * this interface.
 */
package app.mood.di;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.valmevik.todolist.mood.review.edit.DiaryEditReviewFragment;

@OriginatingElement(
        topLevelClass = DiaryEditReviewFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DiaryEditViewerComponent {

    /**
     * InjectableFragmentC casts generatedComponent() to this type before calling inject.
     */
    void inject(DiaryEditReviewFragment fragment);
}
