package focus.hall;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ViewModelInjectionHolder {

  /**
   * Kept so the field's type, FocusHallViewModel, stays tied to the name key.
   */
  @KeepFieldType
  public static FocusHallViewModel viewModel;

  // class name key used by the lazy class-keyed map
  public static String viewModelName = "gl.j0";
}
