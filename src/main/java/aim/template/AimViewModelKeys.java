package aim.template;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import com.valmevik.todolist.aim.ui.v2.b;

@DaggerGenerated
@IdentifierNameString
public final class AimViewModelKeys {
  /**
   * Must equal b's fully qualified name, since renaming b does not update this string.
   */
  public static String viewModelClassName = "com.valmevik.todolist.aim.ui.v2.b";

  @KeepFieldType
  public static b viewModel;
}
