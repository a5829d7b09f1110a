package app.feedback.create;

import Zq.j_2;
import Zq.m_2;

@Zq.e_2
@j_2
public final class ViewModelHolder {

  /**
   * Static and shared by all callers. It is null until something assigns it.
   */
  @m_2
  public static FeedbackCreateViewModel instance;
  // 视图模型的类名，供按名查找
  public static String viewModelName = "No.u";
}
