package app.planed;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model class together with the name it is looked up by.
@dagger.internal.DaggerGenerated
@IdentifierNameString
public final class ActivityViewModelHolder {
  @KeepFieldType
  public static PlanedHolderViewModel viewModel;
  /**
   * This field is static and not final, so any assignment changes it for every reader.
   */
  public static String targetName = "lh.w";
}
