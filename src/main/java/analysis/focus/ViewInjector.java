/*
 * Hilt merges this entry point into the generated FragmentComponent, so ContextFragmentE can cast
 * its generatedComponent() to this type.
 */
package analysis.focus;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

/**
 * Entry point in FragmentComponent through which ContextFragmentE injects
 * AnalysisSummarizeFragment.
 */
@OriginatingElement(
    topLevelClass = AnalysisSummarizeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ViewInjector {
  /**
   * Reached from the base class's inject(), which its injected flag limits to one call per
   * instance.
   */
  void inject(AnalysisSummarizeFragment analysisSummarizeFragment);
}
