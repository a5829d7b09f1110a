package app.feedback.create;

import Zq.j_2;
import Zq.m_2;

@Zq.e_2
@j_2
public final class ViewModelRegistry {

  /**
   * Static and shared by all callers. Readers must handle the null, unassigned case.
   */
  @m_2
  public static FeedbackCreateViewModel registered;
  // 视图模型的类名，供按名查找
  public static String registeredName = "No.u";

}
