/*
 * Defines an IllegalArgumentException subtype that only forwards its message, which may be null,
 * to the superclass constructor.
 */
package app.analysis.inject;

import androidx.annotation.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
   parameters = 0
)
public class ConfigurationException extends IllegalArgumentException {
   public static final int $stable = 8;

   public ConfigurationException(@Nullable String s) {
      super(s);
   }
}
