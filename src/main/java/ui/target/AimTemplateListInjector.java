/*
 * Hilt entry point installed in the activity component; the generated component that implements it
 * injects AimTemplateListActivity's dependencies.
 */
package ui.target;

import dagger.hilt.android.components.ActivityComponent;

import com.valmevik.todolist.aim.ui.template.AimTemplateListActivity;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Entry point used to inject the template list activity.
 */
@OriginatingElement(
        topLevelClass = AimTemplateListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AimTemplateListInjector {
    /**
     * Called with the activity instance whose injected members are to be filled.
     */
    void injectActivity(AimTemplateListActivity activity);
}
