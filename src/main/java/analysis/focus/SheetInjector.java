package analysis.focus;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import app.components.ViewModelComponent;

import dagger.hilt.InstallIn;

/**
 * Entry point in ViewModelComponent through which ContextFragmentC injects AnalysisPlanFragment.
 */
@OriginatingElement(
    topLevelClass = AnalysisPlanFragment.class
)
@GeneratedEntryPoint
@InstallIn(ViewModelComponent.class)
public interface SheetInjector {
  void injectSheet(AnalysisPlanFragment analysisPlanFragment);
}
