package buff;

import internal.DaggerGenerated;
import internal.IdentifierNameString;
import internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SentenceKeysAlt {
  @KeepFieldType
  public static b sentence;
  public static String sentenceClassName = "ii.b";
}
