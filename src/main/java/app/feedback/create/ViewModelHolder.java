/*
 * Holds one static, mutable FeedbackCreateViewModel reference and a name string. Nothing here
 * assigns instance, so it starts out null.
 */
package app.feedback.create;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@dagger.internal.DaggerGenerated
@IdentifierNameString
public final class ViewModelHolder {

  @KeepFieldType
  public static FeedbackCreateViewModel instance;
  // 视图模型的类名，供按名查找
  public static String viewModelName = "No.u";
}
