package challenge.land;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The shrinker updates the string below when the class is renamed.
 */
@DaggerGenerated
@IdentifierNameString
public final class RepositoryViewModelRegistry {
  // Class name of the view model, used as its lazy map key.
  public static String viewModelClassName = "challenge.land.ZaldeTorRankingViewModel";

  @KeepFieldType
  public static ZaldeTorRankingViewModel viewModelInstance;
}
