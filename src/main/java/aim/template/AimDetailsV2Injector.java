package aim.template;

import com.valmevik.todolist.aim.ui.v2.AimDetailsV2Activity;

/**
 * A single-method entry point that fills AimDetailsV2Activity's injected fields.
 */
@Mq.e_2()
@vq.e_2(xq.a_2.class)
@Kq.a_2(topLevelClass = com.valmevik.todolist.aim.ui.v2.AimDetailsV2Activity.class)
public interface AimDetailsV2Injector {
  void injectDetailsActivity(
      AimDetailsV2Activity activity);
}
