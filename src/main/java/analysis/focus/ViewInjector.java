package analysis.focus;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import app.components.ViewModelComponent;

import dagger.hilt.InstallIn;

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
