package aim.template;

import Zq.e_2;
import Zq.j_2;
import Zq.m_2;

import com.valmevik.todolist.aim.ui.v2.b;

@e_2
@j_2
public final class AimDetailsViewModelKeys {
  /**
   * Names the same class as AimViewModelKeys, so keep both strings in step.
   */
  public static String viewModelClassName = "com.valmevik.todolist.aim.ui.v2.b";

  @m_2
  public static b viewModel;
}
