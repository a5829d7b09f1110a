/*
 * Hilt entry point installed in the activity component. The activity component implements it, so
 * casting that component to this interface exposes injectActivity for filling the detail
 * activity's injected members.
 */
package app.challenge.di;

import com.valmevik.todolist.challenge.ui.detail.ChallengeDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated class from Hilt to be used in
 * {@link com.valmevik.todolist.challenge.ui.detail.ChallengeDetailActivity}.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ChallengeDetailActivity.class
)
public interface ChallengeDetailInjector {

  void injectActivity(ChallengeDetailActivity activity);
}
