/*
 * Hilt merges this entry point into the generated FragmentComponent, so ContextFragmentC can cast
 * generatedComponent() to this type.
 */
package analysis.focus;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

/**
 * Entry point in FragmentComponent through which ContextFragmentC injects AnalysisPlanFragment.
 */
@OriginatingElement(
    topLevelClass = AnalysisPlanFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SheetInjector {
  /**
   * Reached from the base class's inject(), which its injected flag limits to one call per
   * instance.
   */
  void injectSheet(AnalysisPlanFragment analysisPlanFragment);
}
