/*
 * Models which floating element the home screen shows, as a closed set of immutable states: Common
 * carries a collapsed flag, Discount, Event and Trial each carry a countdown, and Hidden is a
 * field-less singleton. The four value classes compare and hash by their single field, copy builds
 * a fresh instance, and copy$default fills omitted arguments from an existing instance under a bit
 * mask. Equality never crosses classes, so states with the same field value but different kinds
 * stay distinct.
 */
package com.valmevik.todolist.homefloating;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

public interface HomeFloatingState {

    @StabilityInferred(parameters = 1)
    public static final class Common implements HomeFloatingState {
        public static final int $stable = 0;
        public final boolean collapsed;

        public Common(boolean collapsed) {
            this.collapsed = collapsed;
        }

        /**
         * Bit 0 of mask marks collapsed as omitted, so the old value is kept: with c.collapsed
         * true, copy$default(c, false, 1, null) returns Common(true), while mask 0 returns
         * Common(false). The marker argument is ignored.
         */
        public static Common copy$default(Common common, boolean collapsed, int mask, Object marker) {
            if ((mask & 1) != 0) {
                collapsed = common.collapsed;
            }
            return common.copy(collapsed);
        }

        public final boolean getCollapsed() {
            return this.collapsed;
        }

        @NotNull
        public final Common copy(boolean collapsed) {
            return new Common(collapsed);
        }

        /**
         * Reads the same field as getCollapsed().
         */
        public final boolean isCollapsed() {
            return this.collapsed;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Null and every other HomeFloatingState kind fall to false here.
            return other instanceof Common ? this.collapsed == ((Common) other).collapsed : false;
        }

        @Override
        public int hashCode() {
            boolean value = this.collapsed;
            // Agrees with equals: equal flags hash alike, and only two hash values are possible.
            int result = Boolean.hashCode(value);

            return result;
        }

        @Override
        @NotNull
        public String toString() {
            return "Common(collapsed=" + this.collapsed + ")";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Discount implements HomeFloatingState {
        public static final int $stable = 0;
        /**
         * No range check is made, so zero and negative countdowns are stored as given.
         */
        public final long countdown;

        public Discount(long countdown) {
            this.countdown = countdown;
        }

        /**
         * Same omitted-argument rule as Common: on Discount(30L), copy$default(d, 500L, 1, null)
         * returns Discount(30L), and mask 0 returns Discount(500L).
         */
        public static Discount copy$default(Discount discount, long countdown, int mask, Object marker) {
            if ((mask & 1) != 0) {
                countdown = discount.countdown;
            }
            return discount.copy(countdown);
        }

        public final long getCountdown() {
            return this.countdown;
        }

        @NotNull
        public final Discount copy(long countdown) {
            return new Discount(countdown);
        }

        public final long readCountdown() {
            return this.countdown;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // A Discount and an Event with the same countdown are unequal, because the check
            // requires the same class.
            return other instanceof Discount ? this.countdown == ((Discount) other).countdown : false;
        }

        @Override
        public int hashCode() {
            long value = this.countdown;
            // Long.hashCode XORs the high 32 bits into the low ones, so a countdown of 5 hashes to
            // 5 and equal countdowns hash alike.
            int result = Long.hashCode(value);

            return result;
        }

        @Override
        @NotNull
        public String toString() {
            return "Discount(countdown=" + this.countdown + ")";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Event implements HomeFloatingState {
        public static final int $stable = 0;
        public final long countdown;

        public Event(long countdown) {
            this.countdown = countdown;
        }

        /**
         * With bit 0 of mask set, the passed countdown is replaced by the event's own; the marker
         * argument is ignored.
         */
        public static Event copy$default(Event event, long countdown, int mask, Object marker) {
            if ((mask & 1) != 0) {
                countdown = event.countdown;
            }
            return event.copy(countdown);
        }

        public final long getCountdown() {
            return this.countdown;
        }

        @NotNull
        public final Event copy(long countdown) {
            return new Event(countdown);
        }

        public final long readCountdown() {
            return this.countdown;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // An Event never equals a Trial or Discount of the same countdown.
            return other instanceof Event ? this.countdown == ((Event) other).countdown : false;
        }

        @Override
        public int hashCode() {
            long value = this.countdown;
            // Same folding as Discount, so Event(5L) and Discount(5L) share a hash yet stay
            // unequal.
            int result = Long.hashCode(value);

            return result;
        }

        @Override
        @NotNull
        public String toString() {
            return "Event(countdown=" + this.countdown + ")";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Hidden implements HomeFloatingState {

        /**
         * Hidden keeps Object's identity equals and hashCode, so a separately constructed Hidden
         * would not equal this shared instance.
         */
        @NotNull
        public static final Hidden INSTANCE;
        public static final int $stable = 0;
        
        static {
            Hidden hidden;
            hidden = new Hidden();
            INSTANCE = hidden;
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Trial implements HomeFloatingState {
        public static final int $stable = 0;
        public final long countdown;

        public Trial(long countdown) {
            this.countdown = countdown;
        }

        /**
         * Omitted countdown, marked by bit 0 of mask, is taken from the given trial before
         * copying.
         */
        public static Trial copy$default(Trial trial, long countdown, int mask, Object marker) {
            if ((mask & 1) != 0) {
                countdown = trial.countdown;
            }
            return trial.copy(countdown);
        }

        public final long getCountdown() {
            return this.countdown;
        }

        @NotNull
        public final Trial copy(long countdown) {
            return new Trial(countdown);
        }

        public final long readCountdown() {
            return this.countdown;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Only another Trial with the same countdown is equal; null gives false.
            return other instanceof Trial ? this.countdown == ((Trial) other).countdown : false;
        }

        @Override
        public int hashCode() {
            long value = this.countdown;
            // Hash follows the countdown alone, matching equals.
            int result = Long.hashCode(value);

            return result;
        }

        @Override
        @NotNull
        public String toString() {
            return "Trial(countdown=" + this.countdown + ")";
        }
    }
}
