/*
 * Has the same shape as ViewModelHolder: a static FeedbackCreateViewModel slot that stays null
 * until something assigns it, plus a name string.
 */
package app.feedback.create;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@dagger.internal.DaggerGenerated
@IdentifierNameString
public final class ViewModelRegistry {

  @KeepFieldType
  public static FeedbackCreateViewModel registered;
  // 视图模型的类名，供按名查找
  public static String registeredName = "No.u";

}
