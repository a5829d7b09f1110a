package navigation;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.valmevik.todolist.compose.NavigationActivity;

/**
 * Hilt entry point that performs field injection into NavigationActivity within the activity component.
 */
@OriginatingElement(topLevelClass = NavigationActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NavigationActivity_GeneratedInjector {
    void injectNavigationActivity(NavigationActivity activity);
}
