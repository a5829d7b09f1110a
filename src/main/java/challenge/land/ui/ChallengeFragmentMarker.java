/*
 * A closed set of four marker types under one interface, each a stateless class with one shared
 * INSTANCE, so a value of this type carries only which of the four it is.
 */
package challenge.land.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface ChallengeFragmentMarker {
  @StabilityInferred(parameters = 1)
  final class ChallengeFragmentMarkerFirst implements ChallengeFragmentMarker {
    public static final int $stable = 0;
    /**
     * It holds no fields, so comparing against INSTANCE or checking the class gives the same
     * answer; the other three markers follow the same shape.
     */
    @NotNull
    public static final ChallengeFragmentMarkerFirst INSTANCE = new ChallengeFragmentMarkerFirst();
  }

  @StabilityInferred(parameters = 1)
  final class ChallengeFragmentMarkerSecond implements ChallengeFragmentMarker {
    public static final int $stable = 0;
    @NotNull
    public static final ChallengeFragmentMarkerSecond INSTANCE = new ChallengeFragmentMarkerSecond();
  }

  @StabilityInferred(parameters = 1)
  final class ChallengeFragmentMarkerThird implements ChallengeFragmentMarker {
    public static final int $stable = 0;
    @NotNull
    public static final ChallengeFragmentMarkerThird INSTANCE = new ChallengeFragmentMarkerThird();
  }

  @StabilityInferred(parameters = 1)
  final class ChallengeFragmentMarkerFourth implements ChallengeFragmentMarker {
    public static final int $stable = 0;
    @NotNull
    public static final ChallengeFragmentMarkerFourth INSTANCE = new ChallengeFragmentMarkerFourth();
  }
}
