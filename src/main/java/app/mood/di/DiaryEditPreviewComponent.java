/*
 * Declares a Hilt entry point in the fragment component; InjectableFragmentD casts its generated
 * component to this type to inject DiaryEditPreviewFragment.
 */
package app.mood.di;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.valmevik.todolist.mood.review.edit.DiaryEditPreviewFragment;

@OriginatingElement(
        topLevelClass = DiaryEditPreviewFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DiaryEditPreviewComponent {

    void inject(DiaryEditPreviewFragment fragment);
}
