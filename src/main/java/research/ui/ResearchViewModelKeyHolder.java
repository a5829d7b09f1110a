/*
 * Static holder of a class-name string, marked IdentifierNameString, and a
 * ResearchMainViewModel-typed field kept at null under KeepFieldType.
 */
package research.ui;

import com.valmevik.todolist.research.ui.ResearchMainViewModel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@IdentifierNameString
public final class ResearchViewModelKeyHolder {
  public static String researchViewModelClassName = "com.valmevik.todolist.research.ui.d";

  @KeepFieldType
  public static ResearchMainViewModel researchViewModel = null;
}
