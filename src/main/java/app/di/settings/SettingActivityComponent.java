/*
 * Hilt entry point installed in ActivityComponent that supplies member injection for
 * SettingActivity.
 */
package app.di.settings;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import com.valmevik.todolist.user.centro.SettingActivity;

@OriginatingElement(
        topLevelClass = SettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SettingActivityComponent {
    /**
     * Fills the activity's injectable members from the activity component's bindings.
     */
    void inject(SettingActivity activity);
}
