/*
 * Installed in the activity component, so that component implements this interface;
 * Hilt_AimCreateActivity.inject casts its component to it and calls the method at most once per
 * activity instance.
 */
package com.valmevik.todolist.aim.ui.add;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_AimCreateActivity injects AimCreateActivity's fields.
 */
@OriginatingElement(topLevelClass = AimCreateActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AimCreateActivity_GeneratedInjector {
  void injectAimCreateActivity(AimCreateActivity activity);
}
