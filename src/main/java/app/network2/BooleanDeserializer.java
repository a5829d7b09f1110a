/*
 * Lets Gson read booleans from loose JSON. The literal true, the number 1, and the strings "true",
 * "1" or "yes" in any letter case map to true; other primitive values map to false.
 */
package app.network2;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Locale;

public final class BooleanDeserializer implements JsonDeserializer {

  public static final HashSet<String> TRUE_VALUES;

  static {
    TRUE_VALUES = new HashSet<>();
    TRUE_VALUES.add("true");
    TRUE_VALUES.add("1");
    TRUE_VALUES.add("yes");
  }

  @Override public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    if (json.getAsJsonPrimitive().isBoolean()) {
      return json.getAsJsonPrimitive().getAsBoolean();
    } else if (json.getAsJsonPrimitive().isNumber()) {
      // The number is truncated to an int first, so 1.9 counts as true and 2 as false.
      return json.getAsJsonPrimitive().getAsNumber().intValue() == 1;
    } else if (json.getAsJsonPrimitive().isString()) {
      return TRUE_VALUES.contains(json.getAsJsonPrimitive().getAsString().toLowerCase(Locale.getDefault()));
    }

    return false;
  }
}
