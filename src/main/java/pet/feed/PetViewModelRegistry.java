/*
 * Static FeedViewModel-typed field, left unassigned here, alongside a static string naming a
 * class.
 */
package pet.feed;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PetViewModelRegistry {
  @KeepFieldType
  public static FeedViewModel viewModel;

  public static String className = "zn.O0";
}
