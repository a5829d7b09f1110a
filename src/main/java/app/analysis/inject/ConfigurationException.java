package app.analysis.inject;

import nullness.Nullable;

import stability.StabilityInferred;

@StabilityInferred(
   parameters = 0
)
public class ConfigurationException extends IllegalArgumentException {
   public static final int $stable = 8;

   public ConfigurationException(@Nullable String s) {
      super(s);
   }
}
