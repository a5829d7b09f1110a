package research.ui;

import chat.viewmodel.IdentifierNameString;
import chat.viewmodel.KeepFieldType;
import chat.viewmodel.ScopeMetadata;

@ScopeMetadata
@IdentifierNameString
public final class IoBoundViewModelKeyHolder {
  /**
   * Name string for ResearchReporterViewModel. The typed field below starts as null.
   */
  public static String ioBoundViewModelName = "On.M2";

  @KeepFieldType
  public static ResearchReporterViewModel ioBoundViewModel = null;
}
