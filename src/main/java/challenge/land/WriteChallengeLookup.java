package challenge.land;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the same class name as WriteChallengeRegistry; keep both in step.
 */
@DaggerGenerated
@IdentifierNameString
public final class WriteChallengeLookup {
  // Class name of the view model, used as its lazy map key.
  public static String lookupClassName = "challenge.land.ZaldeTorARankHistoryViewModel";

  @KeepFieldType
  public static ZaldeTorARankHistoryViewModel lookupInstance;
}
