/*
 * Immutable request body sent when a member leaves a room. It holds three activity counters and
 * the room number, and Gson writes each one under the snake_case key in its annotation. No method
 * changes an instance: copy and copy$default always build a new request. equals and hashCode use
 * all four fields, so two requests with the same numbers count as equal in sets and maps.
 */
package app.room.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 退出房间请求
@StabilityInferred(parameters = 1)
public final class ExitRoomRequest {
    public static final int $stable = 0;
    // 专注时长
    @com.google.gson.annotations.SerializedName("focus_duration")
    public final int focusDuration;
    // 专注次数
    @com.google.gson.annotations.SerializedName("focus_times")
    public final int focusTimes;
    // 总休息时长
    @com.google.gson.annotations.SerializedName("rest_duration")
    public final int restDuration;
    // 房间编号
    @com.google.gson.annotations.SerializedName("room_no")
    public final int roomNo;

    /**
     * Values are stored exactly as passed, with no range checks, so zero or negative counters
     * reach the serialized body unchanged.
     */
    public ExitRoomRequest(int focusDuration, int focusTimes, int restDuration, int roomNo) {
        this.focusDuration = focusDuration;
        this.focusTimes = focusTimes;
        this.restDuration = restDuration;
        this.roomNo = roomNo;
    }

    // Bits of mask select which values are taken from the source request
    public static ExitRoomRequest copy$default(ExitRoomRequest request, int focusDuration, int focusTimes,
            int restDuration, int roomNo, int mask, Object marker) {
        // Example: mask 5 sets bits 1 and 4, so focusDuration and restDuration come from the
        // source while the passed focusTimes and roomNo are used. Mask 0 takes every passed value,
        // and mask 15 returns a copy equal to the source.
        return request.copy((mask & 1) != 0 ? request.focusDuration : focusDuration,
                (mask & 2) != 0 ? request.focusTimes : focusTimes,
                (mask & 4) != 0 ? request.restDuration : restDuration,
                (mask & 8) != 0 ? request.roomNo : roomNo);
    }

    /**
     * The componentN accessors return the fields in declaration order, from 1 for focusDuration up
     * to 4 for roomNo.
     */
    public final int component1() {
        return focusDuration;
    }

    public final int component2() {
        return focusTimes;
    }

    public final int component3() {
        return restDuration;
    }

    public final int component4() {
        return roomNo;
    }

    @NotNull
    public final ExitRoomRequest copy(int focusDuration, int focusTimes, int restDuration, int roomNo) {
        return new ExitRoomRequest(focusDuration, focusTimes, restDuration, roomNo);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExitRoomRequest)) {
            return false;
        }
        ExitRoomRequest that = (ExitRoomRequest) o;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (focusDuration != that.focusDuration) {
            return false;
        }
        if (focusTimes != that.focusTimes) {
            return false;
        }
        if (restDuration != that.restDuration) {
            return false;
        }
        return roomNo == that.roomNo;
    }

    public final int getFocusDuration() {
        return focusDuration;
    }

    public final int getFocusTimes() {
        return focusTimes;
    }

    @Override
    public int hashCode() {
        // Each field is folded in declaration order with multiplier 31, and int overflow wraps
        // silently. Example: (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4 = 31810.
        return ((Integer.hashCode(focusDuration) * 31 + Integer.hashCode(focusTimes)) * 31
                + Integer.hashCode(restDuration)) * 31 + Integer.hashCode(roomNo);
    }

    public final int getRestDuration() {
        return restDuration;
    }

    public final int getRoomNo() {
        return roomNo;
    }

    @Override
    @NotNull
    public String toString() {
        // This text uses the field names, which differ from the snake_case keys in the JSON that
        // Gson writes.
        return "ExitRoomRequest(focusDuration=" + focusDuration + ", focusTimes=" + focusTimes + ", restDuration="
                + restDuration + ", roomNo=" + roomNo + ")";
    }
}
