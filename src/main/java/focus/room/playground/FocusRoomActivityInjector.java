/*
 * Hilt entry point, installed in the activity component, through which the generated activity code
 * injects the fields of FocusRoomActivity.
 */
package focus.room.playground;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.valmevik.todolist.focus.room.feature.room.FocusRoomActivity;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

/**
 * {@link FocusRoomActivity} 的 Hilt 注入接口。
 */
@OriginatingElement(
    topLevelClass = FocusRoomActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FocusRoomActivityInjector {
  void inject(FocusRoomActivity focusRoomActivity);
}
