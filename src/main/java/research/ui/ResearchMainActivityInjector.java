package research.ui;

import app.components.ActivityComponent;

import codegen.OriginatingElement;

import com.valmevik.todolist.research.ui.ResearchMainActivity;

import entry.EntryPoint;

import install.InstallIn;

/**
 * Entry point in the activity component. ResearchMainActivity receives its injected members
 * through it.
 */
@OriginatingElement(
    topLevelClass = ResearchMainActivity.class
)
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface ResearchMainActivityInjector {
  void inject(
      ResearchMainActivity activity);
}
