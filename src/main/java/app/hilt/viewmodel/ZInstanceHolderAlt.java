package app.hilt.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ZInstanceHolderAlt {
  @KeepFieldType
  public static StateViewModel instance;

  // Class name of the map key, kept as a string so the key class is resolved lazily.
  public static String className = "ni.z";
}
