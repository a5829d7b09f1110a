/*
 * Marker interface with one stateless singleton implementation, so its values carry no data beyond
 * their type.
 */
package challenge.land.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface ChallengeListMarker {
  @StabilityInferred(parameters = 1)
  final class ChallengeListMarkerFirst implements ChallengeListMarker {
    public static final int $stable = 0;
    @NotNull
    public static final ChallengeListMarkerFirst INSTANCE = new ChallengeListMarkerFirst();
  }
}
