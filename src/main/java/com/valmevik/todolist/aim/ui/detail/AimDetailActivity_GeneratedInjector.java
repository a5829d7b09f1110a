/*
 * Installed in the activity component, so that component implements this interface;
 * Hilt_AimDetailActivity.inject casts its component to it and calls the method at most once per
 * activity instance.
 */
package com.valmevik.todolist.aim.ui.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_AimDetailActivity injects AimDetailActivity's fields.
 */
@OriginatingElement(topLevelClass = AimDetailActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AimDetailActivity_GeneratedInjector {
  void injectAimDetailActivity(AimDetailActivity activity);
}
