package app.di3;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

import com.valmevik.todolist.activity.todolist.TodolistActivity;

import dagger.hilt.InstallIn;

/**
 * Hilt calls inject on the activity from ActivityComponent to fill its injected fields.
 */
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = TodolistActivity.class
)
@InstallIn({ActivityComponent.class})
public interface TodolistActivityInjector {
  void inject(TodolistActivity unsafeCasted);
}
