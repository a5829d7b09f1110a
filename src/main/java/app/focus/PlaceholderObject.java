/*
 * Stateless singleton reached through INSTANCE. The Compose stability annotation and a $stable
 * value of zero mark it as stable for recomposition checks.
 */
package app.focus;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class PlaceholderObject {
  public static final int $stable = 0;

  @NotNull
  public static final PlaceholderObject INSTANCE = new PlaceholderObject();
}
