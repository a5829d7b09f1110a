/*
 * Hilt entry point, installed in the activity component, whose injectMembers lets that component
 * fill the injected members of an AimMountainActivity.
 */
package aim.ui.mountain;

import com.valmevik.todolist.aim.ui.mountain.AimMountainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AimMountainActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AimMountainInjector {
    void injectMembers(AimMountainActivity activity);
}
