package app.newuser;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The shrinker rewrites className whenever the named class is renamed.
 */
@DaggerGenerated
@IdentifierNameString
public final class ChallengeHolder {
  @KeepFieldType
  public static ChallengeChosenViewModel factory = null;

  // Name of the view model class, used as the lazy map key.
  public static String className = "Pl.x";
}
