/*
 * Defines a view-feedback action carrying one int id, a value type that compares, hashes and
 * prints by that id alone.
 */
package feedback.home;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

public interface ViewFeedbackAction {
  @StabilityInferred(parameters = 1)
  public static final class ViewFeedback implements ViewFeedbackAction {
    public static final int $stable = 0;

    public final int id;

    public ViewFeedback(int id) {
      this.id = id;
    }

    // Default-argument copy: bit 0 of mask keeps the current id.
    public static ViewFeedback copy$default(ViewFeedback feedback, int id, int mask, Object unused) {
      // For example, copy$default(f, 9, 1, null) keeps f.id, while mask 0 gives id 9.
      return feedback.copy((mask & 1) != 0 ? feedback.id : id);
    }

    public final int getId() {
      return id;
    }

    @NotNull
    public final ViewFeedback copy(int id) {
      // Always returns a new object, even for the same id.
      return new ViewFeedback(id);
    }

    public final int component1() {
      return id;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof ViewFeedback)) return false;
      final ViewFeedback that = (ViewFeedback) other;
      // Only id decides equality, consistent with hashCode below.
      return this.id == that.id;
    }

    @Override
    public int hashCode() {
      return Integer.hashCode(id);
    }

    @Override
    @NotNull
    public String toString() {
      return "ViewFeedback(id=" + id + ")";
    }
  }
}
