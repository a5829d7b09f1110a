/*
 * Marks ad-related events, and its one shown case, OnEnd, carries a reward id. OnEnd is an
 * immutable value class with copy, component1, equals and hashCode all based on rewardId, so two
 * events with the same id are equal.
 */
package contribution;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

public interface AdEvents {
  @StabilityInferred(
      parameters = 1
  )
  public static final class OnEnd implements AdEvents {
    public final int rewardId;

    /**
     * A value of 0 marks the class as stable for Compose.
     */
    public static final int stabilityFlags = 0;

    public OnEnd(final int rewardId) {
      super();
      this.rewardId = rewardId;
    }

    /**
     * Default-argument helper: if bit 0 of mask is set, the rewardId argument is dropped and the
     * current value is kept. For example, copyDefault(e, 5, 1, null) copies e.rewardId.
     */
    public static OnEnd copyDefault(final OnEnd onEnd, int rewardId, final int mask, final Object obj) {
      if ((mask & 1) != 0) {
        rewardId = onEnd.rewardId;
      }
      return onEnd.copy(rewardId);
    }

    public final int getRewardId() {
      return this.rewardId;
    }

    /**
     * Always builds a new OnEnd, even when the id is unchanged.
     */
    @NotNull
    public final OnEnd copy(final int rewardId) {
      return new OnEnd(rewardId);
    }

    /**
     * Returns the same value as getRewardId, which allows positional access.
     */
    public final int component1() {
      return this.rewardId;
    }

    @Override
    public boolean equals(@Nullable final Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OnEnd)) {
        return false;
      }
      OnEnd other_as_OnEnd = (OnEnd) other;
      if (this.rewardId != other_as_OnEnd.rewardId) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Agrees with equals, since both depend only on rewardId.
      return Integer.hashCode(this.rewardId);
    }

    @NotNull
    @Override
    public String toString() {
      return "OnEnd(rewardId=" + this.rewardId + ")";
    }
  }
}
