/*
 * Stateless singleton TrialState for an unlocked trial; every use shares INSTANCE, so an identity
 * comparison distinguishes it from ExpiredTrial.
 */
package theme.trial;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class UnlockedTrial implements TrialState {
    public static final int $stable = 0;
    @NotNull
    public static final UnlockedTrial INSTANCE = new UnlockedTrial();
}
