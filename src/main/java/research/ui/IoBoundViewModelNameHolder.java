/*
 * Repeats IoBoundViewModelKeyHolder field for field: the same name string and a
 * ResearchReporterViewModel-typed static field that starts null.
 */
package research.ui;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@IdentifierNameString
public final class IoBoundViewModelNameHolder {
  public static String ioBoundViewModelName = "On.M2";

  @KeepFieldType
  public static ResearchReporterViewModel ioBoundViewModel = null;
}
