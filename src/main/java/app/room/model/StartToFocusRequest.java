/*
 * Immutable request body that carries only the number of the room in which focus starts, written
 * by Gson under room_no. Equality, hashing and copying all depend on that one int.
 */
package app.room.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 开始专注请求
@StabilityInferred(parameters = 1)
public final class StartToFocusRequest {
    public static final int $stable = 0;
    // 房间编号
    @com.google.gson.annotations.SerializedName("room_no")
    public final int roomNo;

    public StartToFocusRequest(int roomNo) {
        this.roomNo = roomNo;
    }

    // Bit 1 of mask takes the room number from the source request
    public static StartToFocusRequest copy$default(StartToFocusRequest request, int roomNo, int mask, Object marker) {
        // Example: mask 0 with roomNo 42 gives a request for room 42 whatever the source held;
        // mask 1 gives a request equal to the source.
        return request.copy((mask & 1) != 0 ? request.roomNo : roomNo);
    }

    public final int component1() {
        return roomNo;
    }

    @NotNull
    public final StartToFocusRequest copy(int roomNo) {
        return new StartToFocusRequest(roomNo);
    }

    public final int getRoomNo() {
        return roomNo;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StartToFocusRequest)) {
            return false;
        }
        StartToFocusRequest that = (StartToFocusRequest) o;
        return roomNo == that.roomNo;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns its argument, so equal room numbers always give equal hashes,
        // as equals requires.
        return Integer.hashCode(roomNo);
    }

    @Override
    @NotNull
    public String toString() {
        return "StartToFocusRequest(roomNo=" + roomNo + ")";
    }
}
