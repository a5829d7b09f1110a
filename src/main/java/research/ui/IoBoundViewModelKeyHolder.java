/*
 * Static holder of a name string under IdentifierNameString and a ResearchReporterViewModel-typed
 * field kept null under KeepFieldType.
 */
package research.ui;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@IdentifierNameString
public final class IoBoundViewModelKeyHolder {
  public static String ioBoundViewModelName = "On.M2";

  @KeepFieldType
  public static ResearchReporterViewModel ioBoundViewModel = null;
}
