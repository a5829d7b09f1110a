/*
 * Hilt entry point in the activity component: the component implements this interface, and calling
 * injectDetailsActivity fills the given AimDetailsV2Activity's injected fields.
 */
package aim.template;

import com.valmevik.todolist.aim.ui.v2.AimDetailsV2Activity;

@dagger.hilt.internal.GeneratedEntryPoint()
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.valmevik.todolist.aim.ui.v2.AimDetailsV2Activity.class)
public interface AimDetailsV2Injector {
  void injectDetailsActivity(
      AimDetailsV2Activity activity);
}
