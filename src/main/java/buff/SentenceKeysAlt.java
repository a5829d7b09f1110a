/*
 * Same two members and same name string as SentenceKeys, in a separate class.
 */
package buff;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SentenceKeysAlt {
  @KeepFieldType
  public static b sentence;
  public static String sentenceClassName = "ii.b";
}
