/*
 * Declares a Hilt entry point, installed in the fragment component, whose method fills a
 * DiaryEditMoodFragment's injected fields; it is reached from that fragment's attach path.
 */
package app.mood.di;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.valmevik.todolist.mood.review.edit.DiaryEditMoodFragment;

@OriginatingElement(
        topLevelClass = DiaryEditMoodFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DiaryEditSheetComponent {

    /**
     * InjectableFragmentB casts generatedComponent() to this type before calling inject.
     */
    void inject(DiaryEditMoodFragment fragment);
}
