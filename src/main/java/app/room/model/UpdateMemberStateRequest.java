/*
 * Immutable request that reports a member's focus status for a room; Gson writes it as room_no and
 * focus_status. The status is a bare int: this class neither defines nor checks what its values
 * mean. equals and hashCode look at the room number first, then the status.
 */
package app.room.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 更改成员状态请求
@StabilityInferred(parameters = 1)
public final class UpdateMemberStateRequest {
    public static final int $stable = 0;
    @com.google.gson.annotations.SerializedName("room_no")
    public final int roomNo;
    @com.google.gson.annotations.SerializedName("focus_status")
    public final int focusStatus;

    /**
     * Neither value is checked, so any int status passes through to the request body unchanged.
     */
    public UpdateMemberStateRequest(int roomNo, int focusStatus) {
        this.roomNo = roomNo;
        this.focusStatus = focusStatus;
    }

    // Bits of mask select which values are taken from the source request
    public static UpdateMemberStateRequest copy$default(UpdateMemberStateRequest request, int roomNo,
            int focusStatus, int mask, Object marker) {
        // Example: mask 1 keeps the source's roomNo and takes the passed focusStatus, giving a new
        // status for the same room.
        return request.copy((mask & 1) != 0 ? request.roomNo : roomNo,
                (mask & 2) != 0 ? request.focusStatus : focusStatus);
    }

    public final int component1() {
        return roomNo;
    }

    public final int component2() {
        return focusStatus;
    }

    @NotNull
    public final UpdateMemberStateRequest copy(int roomNo, int focusStatus) {
        return new UpdateMemberStateRequest(roomNo, focusStatus);
    }

    public final int getFocusStatus() {
        return focusStatus;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateMemberStateRequest)) {
            return false;
        }
        UpdateMemberStateRequest that = (UpdateMemberStateRequest) o;
        if (roomNo != that.roomNo) {
            return false;
        }
        return focusStatus == that.focusStatus;
    }

    public final int getRoomNo() {
        return roomNo;
    }

    @Override
    public int hashCode() {
        // Example: roomNo 3 and focusStatus 1 hash to 3*31+1 = 94.
        return Integer.hashCode(roomNo) * 31 + Integer.hashCode(focusStatus);
    }

    @Override
    @NotNull
    public String toString() {
        return "UpdateMemberStateRequest(roomNo=" + roomNo + ", focusStatus=" + focusStatus + ")";
    }
}
