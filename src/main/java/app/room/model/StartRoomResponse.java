/*
 * Immutable holder for the room number that comes back when a room is started; Gson fills it from
 * the room_no key. With a single field, equality, hashing and both copy helpers come down to
 * comparing or replacing that one number.
 */
package app.room.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 开始房间响应
@StabilityInferred(parameters = 1)
public final class StartRoomResponse {
    public static final int $stable = 0;
    // 房间号
    @com.google.gson.annotations.SerializedName("room_no")
    public final int roomNo;

    public StartRoomResponse(int roomNo) {
        this.roomNo = roomNo;
    }

    // Bit 1 of mask takes the room number from the source response
    public static StartRoomResponse copy$default(StartRoomResponse response, int roomNo, int mask, Object marker) {
        // Bits other than bit 1 are ignored, so mask 3 behaves like mask 1 and mask 2 behaves like
        // mask 0.
        return response.copy((mask & 1) != 0 ? response.roomNo : roomNo);
    }

    public final int component1() {
        return roomNo;
    }

    @NotNull
    public final StartRoomResponse copy(int roomNo) {
        return new StartRoomResponse(roomNo);
    }

    public final int getRoomNo() {
        return roomNo;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StartRoomResponse)) {
            return false;
        }
        StartRoomResponse that = (StartRoomResponse) o;
        return roomNo == that.roomNo;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns its argument, so the hash is the room number itself; for
        // example, room 42 hashes to 42.
        return Integer.hashCode(roomNo);
    }

    @Override
    @NotNull
    public String toString() {
        return "StartRoomResponse(roomNo=" + roomNo + ")";
    }
}
