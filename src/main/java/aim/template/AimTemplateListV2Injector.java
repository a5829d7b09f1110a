/*
 * Hilt entry point in the activity component; calling injectListActivity on the component fills
 * the given AimTemplateListV2Activity's injected fields.
 */
package aim.template;

import com.valmevik.todolist.aim.ui.v2.AimTemplateListV2Activity;

@dagger.hilt.internal.GeneratedEntryPoint()
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.valmevik.todolist.aim.ui.v2.AimTemplateListV2Activity.class)
public interface AimTemplateListV2Injector {
  void injectListActivity(
      AimTemplateListV2Activity activity);
}
