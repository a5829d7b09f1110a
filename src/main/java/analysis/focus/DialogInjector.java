package analysis.focus;

import codegen.OriginatingElement;

import internal.GeneratedEntryPoint;

import app.components.ViewModelComponent;

import install.InstallIn;

/**
 * Entry point in ViewModelComponent through which ContextFragmentB injects AnalysisMainFragment.
 */
@OriginatingElement(
    topLevelClass = AnalysisMainFragment.class
)
@GeneratedEntryPoint
@InstallIn(ViewModelComponent.class)
public interface DialogInjector {
  void injectDialog(AnalysisMainFragment analysisMainFragment);
}
