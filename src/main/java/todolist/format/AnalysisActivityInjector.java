/*
 * Activity-component entry point whose inject method fills AnalysisMainActivity's injected members
 * when the activity's component is cast to this interface.
 */
package todolist.format;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.valmevik.todolist.analysis.ui.AnalysisMainActivity;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
        topLevelClass = AnalysisMainActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface AnalysisActivityInjector {
    void inject(AnalysisMainActivity activityInjector);
}
