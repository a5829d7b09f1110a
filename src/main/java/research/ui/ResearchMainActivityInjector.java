/*
 * Hilt entry point in ActivityComponent: the component that implements this interface fills
 * ResearchMainActivity's injected members when inject is called with that activity.
 */
package research.ui;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import com.valmevik.todolist.research.ui.ResearchMainActivity;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = ResearchMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ResearchMainActivityInjector {
  void inject(
      ResearchMainActivity activity);
}
