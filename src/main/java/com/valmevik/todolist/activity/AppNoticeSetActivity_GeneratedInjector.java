/*
 * Installing in ActivityComponent makes the activity component implement this interface, so
 * Hilt_AppNoticeSetActivity.inject can cast its generated component to it.
 */
package com.valmevik.todolist.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_AppNoticeSetActivity injects AppNoticeSetActivity's fields.
 */
@OriginatingElement(topLevelClass = AppNoticeSetActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AppNoticeSetActivity_GeneratedInjector {
  /**
   * Hilt_AppNoticeSetActivity.inject calls this behind its injected flag, so that path injects
   * each instance once.
   */
  void injectAppNoticeSetActivity(AppNoticeSetActivity activity);
}
