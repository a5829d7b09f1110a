package aim.template;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import com.valmevik.todolist.aim.ui.v2.c;

@DaggerGenerated
@IdentifierNameString
public final class AimTemplateListViewModelKeys {
  /**
   * Must equal c's fully qualified name, since renaming c does not update this string.
   */
  public static String viewModelClassName = "com.valmevik.todolist.aim.ui.v2.c";

  @KeepFieldType
  public static c viewModel;
}
