/*
 * Hilt entry point installed in the activity component. A component that implements it can inject
 * the fields of a SquareDetailsActivity through injectMembers.
 */
package app.square.details;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

import com.valmevik.todolist.square.ui.details.SquareDetailsActivity;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = SquareDetailsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SquareDetailsActivityInjector {
  void injectMembers(SquareDetailsActivity squareDetailsActivity);
}
