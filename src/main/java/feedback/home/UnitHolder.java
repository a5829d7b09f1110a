package feedback.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The shrinker rewrites className whenever the named class is renamed.
 */
@DaggerGenerated
@IdentifierNameString
public final class UnitHolder {
  @KeepFieldType
  public static FeedbackHomeViewModel factory = null;

  // Name of the view model class, used as the lazy map key.
  public static String className = "feedback.home.FeedbackHomeViewModel";
}
