package deviceinjection;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.valmevik.todolist.user.device.DeviceManagementActivity;

/**
 * Hilt entry point that performs field injection into DeviceManagementActivity within the activity component.
 */
@OriginatingElement(topLevelClass = DeviceManagementActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeviceManagementActivity_GeneratedInjector {
    void injectDeviceManagementActivity(DeviceManagementActivity activity);
}
