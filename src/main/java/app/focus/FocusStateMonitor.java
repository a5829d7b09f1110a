/*
 * Contract for an object exposing a Flow of float focus-state values. A default state of zero is
 * declared on both the interface and its Companion singleton.
 */
package app.focus;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface FocusStateMonitor {
  float DEFAULT_STATE = 0.0F;

  @NotNull
  Companion COMPANION = Companion.INSTANCE;

  @NotNull
  Flow<Float> getState();

  final class Companion {
    public static final float DEFAULT_STATE = 0.0F;

    public static final Companion INSTANCE = new Companion();
  }
}
