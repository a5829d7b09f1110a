package aim.template;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import com.valmevik.todolist.aim.ui.v2.AimTemplateListV2ViewModel;

@DaggerGenerated
@IdentifierNameString
public final class AimTemplateListViewModelKeys {
  /**
   * Must equal AimTemplateListV2ViewModel's fully qualified name, since renaming AimTemplateListV2ViewModel does not update this string.
   */
  public static String viewModelClassName = "com.valmevik.todolist.aim.ui.v2.AimTemplateListV2ViewModel";

  @KeepFieldType
  public static AimTemplateListV2ViewModel viewModel;
}
