/*
 * Same shape as RoomViewModelCache: a static class-name string plus a
 * RoomInputNumberViewModel-typed static field with KeepFieldType, and no logic.
 */
package app.hilt;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RoomViewModelHolder {
  public static String className = "hl.q";

  @KeepFieldType
  public static RoomInputNumberViewModel instance;
}
