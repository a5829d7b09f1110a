/*
 * Immutable record of a daily tip with a time, a type and an index. Gson's SerializedName maps the
 * fields to the JSON keys time, type and index. It follows the Kotlin data class shape: component
 * accessors, copy and a mask-driven copy$default, plus equals, hashCode and toString over all
 * three fields.
 */
package app.settings;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class DailyTip {
    public static final int STABILITY = 0;

    @SerializedName("index")
    public final int index;

    @SerializedName("time")
    public final long time;

    @SerializedName("type")
    public final int type;

    /**
     * The constructor order is time, type, index, which differs from the field declaration order.
     * component1 to component3 follow the constructor order.
     */
    public DailyTip(long time, int type, int index) {
        this.time = time;
        this.type = type;
        this.index = index;
    }

    /**
     * Each mask bit keeps one old field: bit 0 keeps time, bit 1 keeps type, bit 2 keeps index.
     * For example, mask 6 on DailyTip(100, 2, 5) with arguments (200, 0, 0) gives DailyTip(200, 2,
     * 5).
     */
    public static DailyTip copy$default(DailyTip dailyTip, long time, int type, int index, int mask, Object marker) {
        if ((mask & 1) != 0) {
            time = dailyTip.time;
        }
        if ((mask & 2) != 0) {
            type = dailyTip.type;
        }
        if ((mask & 4) != 0) {
            index = dailyTip.index;
        }
        return dailyTip.copy(time, type, index);
    }

    public final long component1() {
        return this.time;
    }

    public final int component2() {
        return this.type;
    }

    public final int component3() {
        return this.index;
    }

    @NotNull
    public final DailyTip copy(long time, int type, int index) {
        return new DailyTip(time, type, index);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyTip)) {
            return false;
        }
        DailyTip dailyTip = (DailyTip) obj;
        // All three fields must match, so two tips with the same time but a different index are
        // unequal.
        return this.time == dailyTip.time && this.type == dailyTip.type && this.index == dailyTip.index;
    }

    public final int getIndex() {
        return this.index;
    }

    public final long getTime() {
        return this.time;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual factor of 31. For time 1, type 2, index 3:
        // Long.hashCode(1) is 1, so the result is (1*31+2)*31+3 = 1026.
        return (((Long.hashCode(this.time) * 31) + Integer.hashCode(this.type)) * 31) + Integer.hashCode(this.index);
    }

    @Override
    @NotNull
    public String toString() {
        return "DailyTip(time=" + this.time + ", type=" + this.type + ", index=" + this.index + ')';
    }
}
