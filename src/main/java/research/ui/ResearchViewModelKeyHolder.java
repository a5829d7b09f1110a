package research.ui;

import com.valmevik.todolist.research.ui.ResearchViewModel;

import chat.viewmodel.IdentifierNameString;
import chat.viewmodel.KeepFieldType;
import chat.viewmodel.ScopeMetadata;

@ScopeMetadata
@IdentifierNameString
public final class ResearchViewModelKeyHolder {
  /**
   * Class key held as a string, next to a typed field of the same view model.
   */
  public static String researchViewModelClassName = "com.valmevik.todolist.research.ui.d";

  /**
   * Starts as null. It only names the type.
   */
  @KeepFieldType
  public static ResearchViewModel researchViewModel = null;
}
