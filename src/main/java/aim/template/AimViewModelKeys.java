package aim.template;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import com.valmevik.todolist.aim.ui.v2.AimDetailsViewModel;

@DaggerGenerated
@IdentifierNameString
public final class AimViewModelKeys {
  /**
   * Must equal AimDetailsViewModel's fully qualified name, since renaming AimDetailsViewModel does not update this string.
   */
  public static String viewModelClassName = "com.valmevik.todolist.aim.ui.v2.AimDetailsViewModel";

  @KeepFieldType
  public static AimDetailsViewModel viewModel;
}
