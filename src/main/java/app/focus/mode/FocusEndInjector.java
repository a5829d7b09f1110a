/*
 * Hilt entry point, installed in the activity component, whose injectMembers lets that component
 * fill the injected members of a FocusEndActivity.
 */
package app.focus.mode;

import com.valmevik.todolist.focus.settings.FocusEndActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FocusEndActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FocusEndInjector {
    void injectMembers(FocusEndActivity activity);
}
