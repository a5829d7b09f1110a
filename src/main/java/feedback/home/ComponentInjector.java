/*
 * Entry point in the fragment component through which BaseHiltFragment injects fields into a
 * FeedbackRecordDialog, once per fragment.
 */
package feedback.home;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = FeedbackRecordDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ComponentInjector {
  void inject(FeedbackRecordDialog unit);
}
