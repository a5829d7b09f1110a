package analysis.focus;

import codegen.OriginatingElement;

import internal.GeneratedEntryPoint;

import app.components.ViewModelComponent;

import install.InstallIn;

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
