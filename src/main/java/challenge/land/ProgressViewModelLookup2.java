package challenge.land;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the same class name as ProgressViewModelRegistry2; keep both in step.
 */
@DaggerGenerated
@IdentifierNameString
public final class ProgressViewModelLookup2 {
  // Class name of the view model, used as its lazy map key.
  public static String lookupClassName = "challenge.land.ZaldeTorRankingViewModel";

  @KeepFieldType
  public static ZaldeTorRankingViewModel lookupInstance;
}
