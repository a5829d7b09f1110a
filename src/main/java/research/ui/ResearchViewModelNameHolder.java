package research.ui;

import com.valmevik.todolist.research.ui.ResearchViewModel;

import chat.viewmodel.IdentifierNameString;
import chat.viewmodel.KeepFieldType;
import chat.viewmodel.ScopeMetadata;

@ScopeMetadata
@IdentifierNameString
public final class ResearchViewModelNameHolder {
  /**
   * Same string as ResearchViewModelKeyHolder. Keep the two in step.
   */
  public static String researchViewModelName = "com.valmevik.todolist.research.ui.d";

  /**
   * Starts as null. It only names the type.
   */
  @KeepFieldType
  public static ResearchViewModel researchViewModel = null;
}
