/*
 * Closed set of states for an inquiry flow. IdleState and DoneState are data-free shared
 * instances, and Inquiry carries a count of times. Inquiry compares, hashes and prints by times
 * alone, so two Inquiry values with equal counts are equal.
 */
package app.pet.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

public interface InquiryState {
  @StabilityInferred(parameters = 1)
  public final class DoneState implements InquiryState {
    /**
     * VERSION is zero in all three state classes, and no code shown reads it.
     */
    public static final int VERSION                         = 0x00000000;

    @NotNull
    public static final DoneState INSTANCE                  = new DoneState();
  }

  @StabilityInferred(parameters = 1)
  public final class IdleState implements InquiryState {
    public static final int VERSION                         = 0x00000000;

    @NotNull
    public static final IdleState INSTANCE                  = new IdleState();
  }

  @StabilityInferred(parameters = 1)
  public static final class Inquiry implements InquiryState {
    public static final int VERSION                         = 0x00000000;
    public final int times;

    /**
     * No range check: a zero or negative count is stored as given.
     */
    public Inquiry(int times) {
      this.times = times;
    }

    public final int getTimes() {
      return times;
    }

    @NotNull
    public final Inquiry copy(int times) {
      return new Inquiry(times);
    }

    // Bit 0 of mask keeps the current times instead of the given one.
    public static Inquiry copy$default(Inquiry inquiry, int times, int mask, Object superCall) {
      return inquiry.copy((mask & 1) != 0 ? inquiry.times : times);
    }

    /**
     * Returns times, so an Inquiry can be destructured into its single value.
     */
    public final int component1() {
      return times;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Inquiry)) {
        return false;
      } else {
        Inquiry that = (Inquiry)other;
        if (times != that.times) return false;
        return true;
      }
    }

    @Override
    @NotNull
    public String toString() {
      return "Inquiry(times=" + times + ')';
    }

    @Override
    public int hashCode() {
      // Integer.hashCode returns the int itself, so Inquiry(3) hashes to 3 and equal counts give
      // equal hashes.
      Integer boxed = Integer.valueOf(times);
      return boxed.hashCode();
    }
  }
}
