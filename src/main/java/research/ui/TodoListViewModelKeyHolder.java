/*
 * Static holder of a name string under IdentifierNameString and a ResearchOldUserViewModel-typed
 * field kept null under KeepFieldType.
 */
package research.ui;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@IdentifierNameString
public final class TodoListViewModelKeyHolder {
  public static String todoListViewModelName = "On.h2";

  @KeepFieldType
  public static ResearchOldUserViewModel todoListViewModel = null;
}
