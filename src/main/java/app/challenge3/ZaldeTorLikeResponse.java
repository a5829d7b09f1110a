/*
 * Immutable holder for one server timestamp, which Gson fills from the JSON key server_time.
 * Equality, hashing and the string form depend only on that long, and changes are made by building
 * a new instance.
 */
package app.challenge3;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ZaldeTorLikeResponse {
    @SerializedName("server_time")
    public final long serverTime;

    public ZaldeTorLikeResponse(long serverTime) {
        this.serverTime = serverTime;
    }

    /**
     * Bit 0 of mask picks the source. If it is set, the copy keeps the receiver's value and
     * ignores the argument; if it is clear, the argument is used. For example, mask 1 with
     * serverTime 5 on an instance holding 9 gives 9, and mask 0 gives 5.
     */
    public static ZaldeTorLikeResponse copy$default(ZaldeTorLikeResponse zaldeTorLikeResponse, long serverTime, int mask, Object marker) {
        if ((mask & 1) != 0) {
            serverTime = zaldeTorLikeResponse.serverTime;
        }
        return zaldeTorLikeResponse.copy(serverTime);
    }

    public final long component1() {
        return this.serverTime;
    }

    @NonNull
    public final ZaldeTorLikeResponse copy(long serverTime) {
        return new ZaldeTorLikeResponse(serverTime);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZaldeTorLikeResponse)) {
            return false;
        }
        // Instances that hold the same serverTime are equal, which fits hashCode hashing only that
        // value.
        return this.serverTime == ((ZaldeTorLikeResponse) obj).serverTime;
    }

    public final long getServerTime() {
        return this.serverTime;
    }

    public int hashCode() {
        return Long.hashCode(this.serverTime);
    }

    @NonNull
    public String toString() {
        return "ZaldeTorLikeResponse(serverTime=" + this.serverTime + ")";
    }
}
