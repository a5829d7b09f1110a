package app.standby;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.valmevik.todolist.standby.StandbyActivity;

/**
 * Hilt entry point that performs field injection into StandbyActivity within the activity component.
 */
@OriginatingElement(topLevelClass = StandbyActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StandbyInjector {
    void inject(StandbyActivity activity);
}
