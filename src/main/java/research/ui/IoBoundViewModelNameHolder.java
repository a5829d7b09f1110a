package research.ui;

import chat.viewmodel.IdentifierNameString;
import chat.viewmodel.KeepFieldType;
import chat.viewmodel.ScopeMetadata;

@ScopeMetadata
@IdentifierNameString
public final class IoBoundViewModelNameHolder {
  /**
   * Same string as IoBoundViewModelKeyHolder. Keep the two in step.
   */
  public static String ioBoundViewModelName = "On.M2";

  @KeepFieldType
  public static ResearchReporterViewModel ioBoundViewModel = null;
}
