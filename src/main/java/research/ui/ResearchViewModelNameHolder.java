/*
 * Holds the same class-name string as ResearchViewModelKeyHolder, plus a
 * ResearchMainViewModel-typed static field that starts null; neither is assigned again in this
 * class.
 */
package research.ui;

import com.valmevik.todolist.research.ui.ResearchMainViewModel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@IdentifierNameString
public final class ResearchViewModelNameHolder {
  public static String researchViewModelName = "com.valmevik.todolist.research.ui.d";

  @KeepFieldType
  public static ResearchMainViewModel researchViewModel = null;
}
