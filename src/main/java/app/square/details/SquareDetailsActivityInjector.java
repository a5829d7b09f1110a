package app.square.details;

import support.GeneratedEntryPoint;

import app.components.ActivityComponent;

import com.valmevik.todolist.square.ui.details.SquareDetailsActivity;

import install.InstallIn;

import origin.OriginatingElement;

@OriginatingElement(topLevelClass = SquareDetailsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SquareDetailsActivityInjector {
  void injectMembers(SquareDetailsActivity squareDetailsActivity);
}
