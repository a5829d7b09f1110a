package app.di;

import app.di.plan.PlanDataGenerator;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * What the home-screen widgets (AppWidgetStubImpl) take from the singleton component through EntryPoints.get.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface AppWidgetEntryPoint {
  PlanDataGenerator dataPlanGenerator();
}
