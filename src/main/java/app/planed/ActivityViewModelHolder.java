package app.planed;

import Zq.j_2;
import Zq.m_2;

// Keeps the view model class together with the name it is looked up by.
@Zq.e_2
@j_2
public final class ActivityViewModelHolder {
  @m_2
  public static w viewModel;
  /**
   * This field is static and not final, so any assignment changes it for every reader.
   */
  public static String targetName = "lh.w";
}
