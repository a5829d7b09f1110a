/*
 * Fragment-component entry point used by BaseHiltFragment. Casting the component to it and calling
 * inject fills AnalysisFragment's injected members.
 */
package todolist.viewmodel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@OriginatingElement(
  topLevelClass = AnalysisFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public abstract interface AnalysisFragmentInjector {
  public abstract void inject(AnalysisFragment analysisFragment);
}
