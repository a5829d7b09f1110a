/*
 * Defines navigation events for a paged, filterable screen. SelectPageEvent carries a page index,
 * FilterPosition carries a filter position, and ResetEvent carries nothing and is exposed as a
 * shared INSTANCE. The two variants with data compare by both class and their int field, so a page
 * event and a filter event holding the same number are never equal. To change a value, build a new
 * event with copy, since the fields are final.
 */
package challenge.land;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PageNavigationEvent {
    @StabilityInferred(parameters = 1)
    final class SelectPageEvent implements PageNavigationEvent {
        public static final int       $stable = 0;
        public final        int       page;


        public SelectPageEvent (int page) {
            this.page = page;
        }

        public final int getPage () {
            return this.page;
        }


        public final int component1 () {
            return this.page;
        }


        @NotNull
        public final SelectPageEvent copy (int page) {
            return new SelectPageEvent (page);
        }


        /**
         * Bit 0 of mask decides which page the copy gets. Mask 1 keeps the event's own page, so
         * SelectPageEvent(2) stays 2. Mask 0 takes the argument, so page 7 gives
         * SelectPageEvent(7).
         */
        public static SelectPageEvent copy$default (SelectPageEvent event, int page, int mask, Object unused) {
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
            if ( this != other ) {
                // The instanceof test rejects null and the other variants, so FilterPosition(2)
                // never equals SelectPageEvent(2).
                if ( other instanceof PageNavigationEvent.SelectPageEvent ) {
                    SelectPageEvent that = (SelectPageEvent) other;
                    return this.page == that.page;
                } else {
                    return false;
                }
            }

            return true;
        }
    }

    @StabilityInferred(parameters = 1)
    final class FilterPosition implements PageNavigationEvent {
        public static final int       $stable = 0;
        public final        int       position;


        public FilterPosition (int position) {
            this.position = position;
        }

        public final int getPosition () {
            return this.position;
        }


        public final int component1 () {
            return this.position;
        }


        @NotNull
        public final FilterPosition copy (int position) {
            return new FilterPosition (position);
        }


        /**
         * Same mask rule as the page event: bit 0 set keeps this event's position, and bit 0 clear
         * uses the argument.
         */
        public static FilterPosition copy$default (FilterPosition event, int position, int mask, Object unused) {
            if ((mask & 1) != 0) {
                position = event.position;
            }

            return event.copy (position);
        }


        @Override
        @NotNull
        public String toString () {
            return "Filter(position=" + this.position + ")";
        }


        @Override
        public int hashCode () {
            // The hash is just the position, so FilterPosition(4) and SelectPageEvent(4) share a
            // hash. Equals still tells them apart by class.
            return Integer.hashCode (this.position);
        }


        @Override
        public boolean equals (@Nullable Object other) {
            if ( this != other ) {
                if ( other instanceof PageNavigationEvent.FilterPosition ) {
                    FilterPosition that = (FilterPosition) other;
                    return this.position == that.position;
                } else {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * ResetEvent does not override equals, so two ResetEvent objects match only if they are the
     * same reference. Comparisons against INSTANCE hold only when callers use INSTANCE rather than
     * creating new ones.
     */
    @StabilityInferred(parameters = 1)
    final class ResetEvent implements PageNavigationEvent {
        @NotNull
        public static final ResetEvent INSTANCE  = new ResetEvent ();
        public static final int        $stable   = 0;
    }
}
