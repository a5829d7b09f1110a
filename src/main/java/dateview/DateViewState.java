/*
 * Immutable value holding a selection and a style integer, with data-class members: equality and
 * hashing over both fields, component accessors for destructuring, and copy helpers that build new
 * instances.
 */
package dateview;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 1
)
public final class DateViewState {
   public static final int COMPOSE_STABLE = 0;
   public final int selection;
   public final int style;

   public DateViewState(int selection, int style) {
      this.selection = selection;
      this.style = style;
   }

   public final int getSelection() {
      return this.selection;
   }

   public final int getStyle() {
      return this.style;
   }

   /**
    * Default-argument form of copy: each set bit in mask keeps the old field. For state (2,3)
    * called with selection 5 and style 9, mask 1 gives (2,9), mask 2 gives (5,3) and mask 3 gives
    * (2,3).
    */
   public static DateViewState copy$default(DateViewState state, int selection, int style, int mask, Object marker) {
      if ((mask & 1) != 0) {
         selection = state.selection;
      }

      if ((mask & 2) != 0) {
         style = state.style;
      }

      return state.copy(selection, style);
   }

   @NotNull
   public final DateViewState copy(int selection, int style) {
      return new DateViewState(selection, style);
   }

   public final int component1() {
      return this.selection;
   }

   public final int component2() {
      return this.style;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DateViewState)) {
         return false;
      } else {
         DateViewState that = (DateViewState)other;
         if (this.selection != that.selection) {
            return false;
         } else {
            return this.style == that.style;
         }
      }
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns the value itself, so the hash is selection*31+style; for (2,3)
      // that is 65.
      int result = Integer.hashCode(this.selection);
      return result * 31 + Integer.hashCode(this.style);
   }

   @Override
   @NotNull
   public String toString() {
      return "DateViewViewTypeState(selection=" + this.selection + ", style=" + this.style + ")";
   }
}
