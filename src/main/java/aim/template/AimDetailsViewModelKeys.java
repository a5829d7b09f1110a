/*
 * Keeps AimDetailsViewModel's fully qualified name as a string next to a field typed with that
 * class, so the name key and the class stay linked.
 */
package aim.template;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import com.valmevik.todolist.aim.ui.v2.AimDetailsViewModel;

@DaggerGenerated
@IdentifierNameString
public final class AimDetailsViewModelKeys {
  public static String viewModelClassName = "com.valmevik.todolist.aim.ui.v2.AimDetailsViewModel";

  @KeepFieldType
  public static AimDetailsViewModel viewModel;
}
