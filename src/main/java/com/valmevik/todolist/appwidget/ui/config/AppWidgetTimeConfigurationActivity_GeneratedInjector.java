/*
 * Hilt's activity component implements this interface, so casting that component to it gives the
 * single call that fills the activity's @Inject fields.
 */
package com.valmevik.todolist.appwidget.ui.config;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_AppWidgetTimeConfigurationActivity injects AppWidgetTimeConfigurationActivity's fields.
 */
@OriginatingElement(topLevelClass = AppWidgetTimeConfigurationActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AppWidgetTimeConfigurationActivity_GeneratedInjector {
  /**
   * Called once per instance, guarded by the injected flag.
   */
  void injectAppWidgetTimeConfigurationActivity(AppWidgetTimeConfigurationActivity activity);
}
