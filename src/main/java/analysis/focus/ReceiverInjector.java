package analysis.focus;

import codegen.OriginatingElement;

import internal.GeneratedEntryPoint;

import app.components.ViewModelComponent;

import install.InstallIn;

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
