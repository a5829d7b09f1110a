/*
 * Holds a FocusViewModel-typed field kept by its type annotation and a class-name string. This
 * class never assigns the field, which remains null.
 */
package app.focus;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FocusServiceRegistry {
  @KeepFieldType
  public static FocusViewModel service = null;

  public static String serviceClassName = "Fk.T";
}
