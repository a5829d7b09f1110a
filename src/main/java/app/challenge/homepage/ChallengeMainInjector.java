/*
 * Hilt entry point installed in the activity component; calling injectActivity with a
 * ChallengeMainActivity injects that activity's fields.
 */
package app.challenge.homepage;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

import com.valmevik.todolist.challenge.ui.homepage.ChallengeMainActivity;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = ChallengeMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChallengeMainInjector {
  void injectActivity(ChallengeMainActivity activity);
}
