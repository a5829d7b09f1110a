/*
 * Fragment-component entry point. BaseHiltDialogFragment casts its component to this type to
 * inject AnalysisDialogFragment's members once on attach.
 */
package todolist.viewmodel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@OriginatingElement(
        topLevelClass = AnalysisDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface AnalysisDialogInjector {
    void inject(AnalysisDialogFragment dialogInjector);
}
