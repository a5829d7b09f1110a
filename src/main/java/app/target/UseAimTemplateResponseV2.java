/*
 * Immutable value holding a server time and a use count, filled by Gson from the JSON keys
 * "server_time" and "uses". Equality, hashing and the string form all cover both fields, and copy
 * builds a new instance rather than changing this one.
 */
package app.target;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class UseAimTemplateResponseV2 {
    public static final int $stable = 0;
    @SerializedName("server_time")
    public final long serverTime;
    @SerializedName("uses")
    public final int uses;

    public UseAimTemplateResponseV2(long serverTime, int uses) {
        this.serverTime = serverTime;
        this.uses = uses;
    }

    /**
     * For each set bit in mask, the matching argument is replaced by the source's value: bit 1
     * keeps serverTime and bit 2 keeps uses. For example, mask 2 with serverTime 5 gives a copy
     * with serverTime 5 and the source's uses. obj is never read.
     */
    public static UseAimTemplateResponseV2 copy$default(UseAimTemplateResponseV2 useAimTemplateResponseV2, long serverTime, int uses, int mask, Object obj) {
        if ((mask & 1) != 0) {
            serverTime = useAimTemplateResponseV2.serverTime;
        }
        if ((mask & 2) != 0) {
            uses = useAimTemplateResponseV2.uses;
        }
        return useAimTemplateResponseV2.copy(serverTime, uses);
    }

    public final long component1() {
        return this.serverTime;
    }

    public final int component2() {
        return this.uses;
    }

    @NotNull
    public final UseAimTemplateResponseV2 copy(long serverTime, int uses) {
        return new UseAimTemplateResponseV2(serverTime, uses);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UseAimTemplateResponseV2)) {
            return false;
        }
        UseAimTemplateResponseV2 useAimTemplateResponseV2 = (UseAimTemplateResponseV2) obj;
        return this.serverTime == useAimTemplateResponseV2.serverTime && this.uses == useAimTemplateResponseV2.uses;
    }

    public final long getServerTime() {
        return this.serverTime;
    }

    public final int getUses() {
        return this.uses;
    }

    @Override
    public int hashCode() {
        // Combines the two fields as hash(serverTime) * 31 + uses, so serverTime 1 and uses 2 give
        // 1 * 31 + 2 = 33.
        return (Long.hashCode(this.serverTime) * 31) + Integer.hashCode(this.uses);
    }

    @Override
    @NotNull
    public String toString() {
        return "UseAimTemplateResponseV2(serverTime=" + this.serverTime + ", uses=" + this.uses + ')';
    }
}
