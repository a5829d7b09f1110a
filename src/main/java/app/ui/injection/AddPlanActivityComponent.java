/*
 * Declares a Hilt entry point in the activity component through which AddPlanActivity receives its
 * field injections from the generated component.
 */
package app.ui.injection;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.valmevik.todolist.appwidget.ui.AddPlanActivity;

@OriginatingElement(
        topLevelClass = AddPlanActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface AddPlanActivityComponent {

    void inject(AddPlanActivity addPlanActivity);
}
