package analysis.focus;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import app.components.ViewModelComponent;

import dagger.hilt.InstallIn;

/**
 * Entry point in ViewModelComponent through which ContextFragmentA injects AnalysisFocusFragment.
 */
@OriginatingElement(
    topLevelClass = AnalysisFocusFragment.class
)
@GeneratedEntryPoint
@InstallIn(ViewModelComponent.class)
public interface FragmentInjector {
  void injectFragment(AnalysisFocusFragment analysisFocusFragment);
}
