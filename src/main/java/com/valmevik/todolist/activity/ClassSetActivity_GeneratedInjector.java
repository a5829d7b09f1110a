/*
 * Because of @InstallIn(ActivityComponent.class), the activity component implements this
 * interface, which lets Hilt_ClassSetActivity.inject cast its generated component here.
 */
package com.valmevik.todolist.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_ClassSetActivity injects ClassSetActivity's fields.
 */
@OriginatingElement(topLevelClass = ClassSetActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ClassSetActivity_GeneratedInjector {
  /**
   * Hilt_ClassSetActivity.inject reaches this through its injected flag, so that path runs once
   * per instance.
   */
  void injectClassSetActivity(ClassSetActivity activity);
}
