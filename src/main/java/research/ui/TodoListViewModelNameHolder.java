package research.ui;

import chat.viewmodel.IdentifierNameString;
import chat.viewmodel.KeepFieldType;
import chat.viewmodel.ScopeMetadata;

@ScopeMetadata
@IdentifierNameString
public final class TodoListViewModelNameHolder {
  public static String todoListViewModelName = "On.h2";

  @KeepFieldType
  public static ResearchOldUserViewModel todoListViewModel = null;
}
