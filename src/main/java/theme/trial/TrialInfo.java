/*
 * Immutable value pairing an int id with a long expiry time, read from and written to the JSON
 * keys syvinex_id and expiry_time through Gson's SerializedName. Equality, hashing and toString
 * all use both fields. copy returns a new instance and leaves this one unchanged, and copy$default
 * fills omitted arguments from the source object according to a bit mask.
 */
package theme.trial;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 1)
public final class TrialInfo {
    public static final int $stable = 0;
    @SerializedName("syvinex_id")
    public final int syvinexId;
    @SerializedName("expiry_time")
    public final long expiryTime;

    public TrialInfo(int syvinexId, long expiryTime) {
        this.syvinexId = syvinexId;
        this.expiryTime = expiryTime;
    }

    /**
     * Mask bit 1 keeps the current syvinexId and bit 2 keeps the current expiryTime. For example,
     * mask 2 on TrialInfo(7, 100) with syvinexId 9 gives TrialInfo(9, 100). handler is ignored.
     */
    public static TrialInfo copy$default(TrialInfo trialInfo, int syvinexId, long expiryTime, int mask, Object handler) {
        if ((mask & 1) != 0) {
            syvinexId = trialInfo.syvinexId;
        }
        if ((mask & 2) != 0) {
            expiryTime = trialInfo.expiryTime;
        }
        return trialInfo.copy(syvinexId, expiryTime);
    }

    /**
     * component1 and component2 return the fields in declaration order, which enables positional
     * destructuring.
     */
    public final int component1() {
        return this.syvinexId;
    }

    public final long component2() {
        return this.expiryTime;
    }

    @NotNull
    public final TrialInfo copy(int syvinexId, long expiryTime) {
        return new TrialInfo(syvinexId, expiryTime);
    }

    public final int getSyvinexId() {
        return this.syvinexId;
    }

    public final long getExpiryTime() {
        return this.expiryTime;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(obj instanceof TrialInfo)) {
            return false;
        }
        TrialInfo trialInfo = (TrialInfo) obj;
        if (this.syvinexId != trialInfo.syvinexId) {
            return false;
        }
        // Both fields must match; for example TrialInfo(7, 100) is not equal to TrialInfo(7, 101).
        return this.expiryTime == trialInfo.expiryTime;
    }

    /**
     * Both fields feed the hash, so instances that equals treats as equal always hash alike.
     */
    @Override
    public int hashCode() {
        // Example: syvinexId 2 and expiryTime 5 give 2*31 + 5 = 67.
        return (Integer.hashCode(this.syvinexId) * 31) + Long.hashCode(this.expiryTime);
    }

    @Override
    @NotNull
    public String toString() {
        // Example output: TrialInfo(syvinexId=7, expiryTime=100).
        return "TrialInfo(syvinexId=" + this.syvinexId + ", expiryTime=" + this.expiryTime + ')';
    }
}
