package analysis.focus;

import codegen.OriginatingElement;

import internal.GeneratedEntryPoint;

import app.components.ViewModelComponent;

import install.InstallIn;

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
