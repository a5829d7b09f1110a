/*
 * Declares a Hilt entry point, installed in the fragment component, whose single method fills a
 * DiaryCategoryChosenFragment's injected fields; the fragment's generated component must implement
 * this interface.
 */
package app.mood.di;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.valmevik.todolist.mood.review.edit.DiaryCategoryChosenFragment;

@OriginatingElement(
        topLevelClass = DiaryCategoryChosenFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DiaryEditFragmentComponent {

    /**
     * InjectableFragmentA casts generatedComponent() to this type before calling inject.
     */
    void inject(DiaryCategoryChosenFragment diaryCategoryChosenFragment);
}
