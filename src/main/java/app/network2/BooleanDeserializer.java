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
    if (json.r().K()) {
      return json.r().h();
    } else if (json.r().N()) {
      return json.r().x().intValue() == 1;
    } else if (json.r().O()) {
      return TRUE_VALUES.contains(json.r().B().toLowerCase(Locale.getDefault()));
    }

    return false;
  }
}
