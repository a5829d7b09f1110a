/*
 * Holds AimTemplateListV2ViewModel's fully qualified name as a string beside a field of that class
 * type, linking the string key to the class.
 */
package aim.template;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import com.valmevik.todolist.aim.ui.v2.AimTemplateListV2ViewModel;

@DaggerGenerated
@IdentifierNameString
public final class AimTemplateViewModelKeys {
  public static String viewModelClassName = "com.valmevik.todolist.aim.ui.v2.AimTemplateListV2ViewModel";

  @KeepFieldType
  public static AimTemplateListV2ViewModel viewModel;
}
