package aim.template;

import Zq.e_2;
import Zq.j_2;
import Zq.m_2;

import com.valmevik.todolist.aim.ui.v2.b;

@e_2
@j_2
public final class AimViewModelKeys {
  /**
   * Must equal b's fully qualified name, since renaming b does not update this string.
   */
  public static String viewModelClassName = "com.valmevik.todolist.aim.ui.v2.b";

  @m_2
  public static b viewModel;
}
