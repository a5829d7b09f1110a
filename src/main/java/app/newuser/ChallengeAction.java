/*
 * Defines the actions a challenge screen can send as small value types: DefaultAction carries no
 * data and is used through one shared instance, SelectChallenge carries an int index, and
 * SetReminder carries a long time. Each of the two data types compares, hashes and prints by its
 * single field, so two actions holding the same value are interchangeable in equality checks and
 * as map keys.
 */
package app.newuser;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

public interface ChallengeAction {
  @StabilityInferred(parameters = 1)
  public static final class DefaultAction implements ChallengeAction {
    public static final int $stable = 0;

    /**
     * DefaultAction overrides no equals, so comparisons fall back to identity and only this
     * instance compares equal to itself.
     */
    @NotNull
    public static final DefaultAction INSTANCE = new DefaultAction();
  }

  @StabilityInferred(parameters = 1)
  public static final class SelectChallenge implements ChallengeAction {
    public static final int $stable = 0;

    public final int index;

    public SelectChallenge(int index) {
      this.index = index;
    }

    // Default-argument copy: bit 0 of mask keeps the current index.
    public static SelectChallenge copy$default(SelectChallenge challenge, int index, int mask, Object unused) {
      // For example, copy$default(a, 7, 1, null) with a.index 3 yields index 3, while mask 0
      // yields index 7.
      return challenge.copy((mask & 1) != 0 ? challenge.index : index);
    }

    public final int getIndex() {
      return index;
    }

    @NotNull
    public final SelectChallenge copy(int index) {
      // Always returns a new object, even when the index is unchanged.
      return new SelectChallenge(index);
    }

    public final int component1() {
      return index;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof SelectChallenge)) return false;
      final SelectChallenge that = (SelectChallenge) other;
      // Only index decides equality, which keeps equals consistent with hashCode below.
      return this.index == that.index;
    }

    @Override
    public int hashCode() {
      return Integer.hashCode(index);
    }

    @Override
    @NotNull
    public String toString() {
      return "SelectChallenge(index=" + index + ")";
    }
  }

  @StabilityInferred(parameters = 1)
  public static final class SetReminder implements ChallengeAction {
    public static final int $stable = 0;

    public final long time;

    public SetReminder(long time) {
      this.time = time;
    }

    // Default-argument copy: bit 0 of mask keeps the current time.
    public static SetReminder copy$default(SetReminder reminder, long time, int mask, Object unused) {
      // Same rule as above: mask 1 keeps reminder.time, and mask 0 takes the passed time.
      return reminder.copy((mask & 1) != 0 ? reminder.time : time);
    }

    public final long getTime() {
      return time;
    }

    @NotNull
    public final SetReminder copy(long time) {
      return new SetReminder(time);
    }

    public final long component1() {
      return time;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof SetReminder)) return false;
      final SetReminder that = (SetReminder) other;
      return this.time == that.time;
    }

    @Override
    public int hashCode() {
      // Long.hashCode XORs the upper and lower 32 bits together, so the high bits of time still
      // affect the hash.
      return Long.hashCode(time);
    }

    @Override
    @NotNull
    public String toString() {
      return "SetReminder(time=" + time + ")";
    }
  }
}
