package app.ui;

import com.valmevik.todolist.App;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injects the application class; the singleton component implements it.
 */
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface ApplicationInjector {
  void injectApp(App app);
}
