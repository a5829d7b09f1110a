package analysis.focus;

import codegen.OriginatingElement;

import internal.GeneratedEntryPoint;

import app.components.ViewModelComponent;

import install.InstallIn;

/**
 * Entry point in ViewModelComponent through which ContextFragmentE injects
 * AnalysisSummarizeFragment.
 */
@OriginatingElement(
    topLevelClass = AnalysisSummarizeFragment.class
)
@GeneratedEntryPoint
@InstallIn(ViewModelComponent.class)
public interface ViewInjector {
  void inject(AnalysisSummarizeFragment analysisSummarizeFragment);
}
