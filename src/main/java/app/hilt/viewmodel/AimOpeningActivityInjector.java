package app.hilt.viewmodel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.valmevik.todolist.aim.ui.opening.AimOpeningActivity;

/**
 * Generated entry point through which the activity component injects members into
 * {@link AimOpeningActivity}.
 */
@OriginatingElement(
    topLevelClass = AimOpeningActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AimOpeningActivityInjector {

  /**
   * Injects members into {@code activity}.
   */
  void injectActivity(AimOpeningActivity activity);
}
