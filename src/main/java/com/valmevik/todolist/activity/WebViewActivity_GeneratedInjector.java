/*
 * Declares a Hilt entry point on the activity component, so that component exposes a method which
 * fills the activity's injected members.
 */
package com.valmevik.todolist.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_WebViewActivity injects WebViewActivity's fields.
 */
@OriginatingElement(topLevelClass = WebViewActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity activity);
}
