package dateview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ViewModelRegistry {
  // Class name used as the lazy map key.
  public static String registryName = "tk.C";

  @KeepFieldType
  public static DateViewViewModel viewModelInstance;
}
