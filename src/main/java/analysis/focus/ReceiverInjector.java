package analysis.focus;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import app.components.ViewModelComponent;

import dagger.hilt.InstallIn;

/**
 * Entry point in ViewModelComponent through which ContextFragmentD injects
 * AnalysisRepeatPlanFragment.
 */
@OriginatingElement(
    topLevelClass = AnalysisRepeatPlanFragment.class
)
@GeneratedEntryPoint
@InstallIn(ViewModelComponent.class)
public interface ReceiverInjector {
  void inject(AnalysisRepeatPlanFragment analysisRepeatPlanFragment);
}
