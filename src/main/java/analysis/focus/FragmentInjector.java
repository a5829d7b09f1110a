/*
 * Hilt merges this entry point into the generated FragmentComponent, so ContextFragmentA can cast
 * its generatedComponent() to this type.
 */
package analysis.focus;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

/**
 * Entry point in FragmentComponent through which ContextFragmentA injects AnalysisFocusFragment.
 */
@OriginatingElement(
    topLevelClass = AnalysisFocusFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjector {
  /**
   * Reached from the base class's inject(), which its injected flag limits to one call per
   * instance.
   */
  void injectFragment(AnalysisFocusFragment analysisFocusFragment);
}
