package aim.template;

import com.valmevik.todolist.aim.ui.v2.AimTemplateListV2Activity;

/**
 * A single-method entry point that fills AimTemplateListV2Activity's injected fields.
 */
@Mq.e_2()
@vq.e_2(xq.a_2.class)
@Kq.a_2(topLevelClass = com.valmevik.todolist.aim.ui.v2.AimTemplateListV2Activity.class)
public interface AimTemplateListV2Injector {
  void injectListActivity(
      AimTemplateListV2Activity activity);
}
