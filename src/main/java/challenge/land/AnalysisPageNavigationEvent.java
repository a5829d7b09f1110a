/*
 * Defines a navigation event for the analysis screen with a single variant,
 * AnalysisSelectPageEvent, which holds one immutable page index. Two events with the same page are
 * equal and hash alike. To change the page, build a new event with copy or copy$default.
 */
package challenge.land;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnalysisPageNavigationEvent {
    @StabilityInferred(parameters = 1)
    final class AnalysisSelectPageEvent implements AnalysisPageNavigationEvent {
        public static final int       $stable = 0;
        public final        int       page;


        public AnalysisSelectPageEvent (int page) {
            this.page = page;
        }

        public final int getPage () {
            return this.page;
        }


        public final int component1 () {
            return this.page;
        }


        @NotNull
        public final AnalysisSelectPageEvent copy (int page) {
            return new AnalysisSelectPageEvent (page);
        }


        /**
         * Bit 0 of mask decides which page the copy gets. With mask 1 the page argument is ignored
         * and the event's own page is kept, so an event with page 3 gives a copy with page 3. With
         * mask 0 and page 5, the copy has page 5.
         */
        public static AnalysisSelectPageEvent copy$default (AnalysisSelectPageEvent event, int page, int mask, Object unused) {
            if ((mask & 1) != 0) {
                page = event.page;
            }

            return event.copy (page);
        }


        @Override
        @NotNull
        public String toString () {
            return "SelectPage(page=" + this.page + ")";
        }


        @Override
        public int hashCode () {
            return Integer.hashCode (this.page);
        }


        @Override
        public boolean equals (@Nullable Object other) {
            // Identity returns true at once. Otherwise only another AnalysisSelectPageEvent with
            // an equal page matches, and null fails the instanceof test.
            if ( this != other ) {
                if ( other instanceof AnalysisPageNavigationEvent.AnalysisSelectPageEvent ) {
                    AnalysisSelectPageEvent that = (AnalysisSelectPageEvent) other;
                    return this.page == that.page;
                } else {
                    return false;
                }
            }

            return true;
        }
    }
}
