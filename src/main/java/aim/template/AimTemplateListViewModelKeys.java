package aim.template;

import Zq.e_2;
import Zq.j_2;
import Zq.m_2;

import com.valmevik.todolist.aim.ui.v2.c;

@e_2
@j_2
public final class AimTemplateListViewModelKeys {
  /**
   * Must equal c's fully qualified name, since renaming c does not update this string.
   */
  public static String viewModelClassName = "com.valmevik.todolist.aim.ui.v2.c";

  @m_2
  public static c viewModel;
}
