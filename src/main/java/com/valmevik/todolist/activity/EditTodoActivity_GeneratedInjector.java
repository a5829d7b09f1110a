/*
 * Because of @InstallIn(ActivityComponent.class), the activity component implements this
 * interface, which lets Hilt_EditTodoActivity.inject cast its generated component here.
 */
package com.valmevik.todolist.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_EditTodoActivity injects EditTodoActivity's fields.
 */
@OriginatingElement(topLevelClass = EditTodoActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditTodoActivity_GeneratedInjector {
  /**
   * Hilt_EditTodoActivity.inject reaches this through its injected flag, so that path runs once
   * per instance.
   */
  void injectEditTodoActivity(EditTodoActivity activity);
}
