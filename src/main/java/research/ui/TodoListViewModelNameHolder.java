package research.ui;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@IdentifierNameString
public final class TodoListViewModelNameHolder {
  public static String todoListViewModelName = "On.h2";

  @KeepFieldType
  public static ResearchOldUserViewModel todoListViewModel = null;
}
