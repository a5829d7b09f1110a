/*
 * Immutable pair of a challenge id and a join id with value semantics. Equality and hash depend on
 * both ints, and copy and copyDefault build new objects rather than changing this one. copyDefault
 * takes each field from either the source object or the argument, chosen by a bit mask.
 */
package app.challenge4;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ExitChallengeEventParameter {
    public static final int STABILITY = 0;
    public final int challengeId;
    public final int joinId;

    public ExitChallengeEventParameter(int challengeId, int joinId) {
        this.challengeId = challengeId;
        this.joinId = joinId;
    }

    /**
     * Each set bit keeps the source's field and ignores the matching argument: bit 1 keeps
     * challengeId and bit 2 keeps joinId. For example, with source (7, 9) and arguments (1, 2),
     * mask 1 gives (7, 2), mask 3 gives (7, 9) and mask 0 gives (1, 2).
     */
    public static ExitChallengeEventParameter copyDefault(ExitChallengeEventParameter parameter, int challengeId, int joinId, int mask, Object unused) {
        return parameter.copy((mask & 1) != 0 ? parameter.challengeId : challengeId,
                (mask & 2) != 0 ? parameter.joinId : joinId);
    }

    public final int getChallengeId() {
        return this.challengeId;
    }

    public final int getJoinId() {
        return this.joinId;
    }

    @NotNull
    public final ExitChallengeEventParameter copy(int challengeId, int joinId) {
        return new ExitChallengeEventParameter(challengeId, joinId);
    }

    public final int getChallengeIdValue() {
        return this.challengeId;
    }

    public final int getJoinIdValue() {
        return this.joinId;
    }

    @Override
    @NotNull
    public String toString() {
        return "ExitChallengeEventParameter(challengeId=" + this.challengeId + ", joinId=" + this.joinId + ")";
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so (2, 3) hashes to 2 * 31 + 3 = 65, while (3,
        // 2) gives 95; field order matters.
        return Integer.hashCode(this.challengeId) * 31 + Integer.hashCode(this.joinId);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ExitChallengeEventParameter)) return false;
        ExitChallengeEventParameter o = (ExitChallengeEventParameter) other;
        return this.challengeId == o.challengeId && this.joinId == o.joinId;
    }
}
