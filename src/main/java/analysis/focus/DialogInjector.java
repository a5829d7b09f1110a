package analysis.focus;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import app.components.ViewModelComponent;

import dagger.hilt.InstallIn;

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
