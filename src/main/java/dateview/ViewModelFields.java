package dateview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ViewModelFields {
  // Class name used as the lazy map key.
  public static String className = "tk.C";

  @KeepFieldType
  public static DateViewViewModel viewModel;
}
