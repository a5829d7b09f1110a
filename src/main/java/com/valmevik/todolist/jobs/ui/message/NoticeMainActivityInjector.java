package com.valmevik.todolist.jobs.ui.message;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

/**
 * Hilt calls inject on the message centre from ActivityComponent, so that the Hilt dialogs the app's router shows over it
 * (the mood diary entrance) find their activity's component.
 */
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = NoticeMainActivity.class
)
@InstallIn({ActivityComponent.class})
public interface NoticeMainActivityInjector {
  void inject(NoticeMainActivity unsafeCasted);
}
