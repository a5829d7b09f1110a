package aim.ui.list;

import Zq.j_2;
import Zq.m_2;

// Keeps the view model class together with the name it is looked up by.
@Zq.e_2
@j_2
public final class AnalysisRouteHolder {
  @m_2
  public static r instance;
  /**
   * This field is static and not final, so any assignment changes it for every reader.
   */
  public static String targetName = "li.r";
}
