package pet.feed;

import Zq.DaggerGenerated;
import Zq.IdentifierNameString;
import Zq.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PetViewModelCache {
  /**
   * No code in this class assigns this field, so only its declared type is used.
   */
  @KeepFieldType
  public static FeedViewModel viewModel;

  public static String className = "zn.O0";
}
