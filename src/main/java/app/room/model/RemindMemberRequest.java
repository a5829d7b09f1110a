/*
 * Immutable request that asks for one member of a room to be reminded. It pairs the room number
 * with the receiving user's id, and Gson writes them as room_no and to_user_id. New values come
 * only from copy or copy$default, and equality and hashing use both fields, room number first.
 */
package app.room.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 提醒成员请求
@StabilityInferred(parameters = 1)
public final class RemindMemberRequest {
    public static final int $stable = 0;
    @com.google.gson.annotations.SerializedName("room_no")
    public final int roomNo;
    // 接受方用户id
    @com.google.gson.annotations.SerializedName("to_user_id")
    public final int toUserId;

    /**
     * Neither id is validated, so any int, including zero or a negative value, is accepted.
     */
    public RemindMemberRequest(int roomNo, int toUserId) {
        this.roomNo = roomNo;
        this.toUserId = toUserId;
    }

    // Bits of mask select which values are taken from the source request
    public static RemindMemberRequest copy$default(RemindMemberRequest request, int roomNo, int toUserId, int mask,
            Object marker) {
        // Example: mask 2 keeps the source's toUserId and takes the passed roomNo. Mask 3
        // reproduces the source, and mask 0 uses both passed values.
        return request.copy((mask & 1) != 0 ? request.roomNo : roomNo, (mask & 2) != 0 ? request.toUserId : toUserId);
    }

    public final int component1() {
        return roomNo;
    }

    public final int component2() {
        return toUserId;
    }

    @NotNull
    public final RemindMemberRequest copy(int roomNo, int toUserId) {
        return new RemindMemberRequest(roomNo, toUserId);
    }

    public final int getRoomNo() {
        return roomNo;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RemindMemberRequest)) {
            return false;
        }
        RemindMemberRequest that = (RemindMemberRequest) o;
        if (roomNo != that.roomNo) {
            return false;
        }
        return toUserId == that.toUserId;
    }

    public final int getToUserId() {
        return toUserId;
    }

    @Override
    public int hashCode() {
        // Example: roomNo 10 and toUserId 7 hash to 10*31+7 = 317. Swapping the values to (7, 10)
        // gives 227, so order matters.
        return Integer.hashCode(roomNo) * 31 + Integer.hashCode(toUserId);
    }

    @Override
    @NotNull
    public String toString() {
        return "RemindMemberRequest(roomNo=" + roomNo + ", toUserId=" + toUserId + ")";
    }
}
