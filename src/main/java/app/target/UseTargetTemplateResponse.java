/*
 * Immutable holder for a single use count read from the JSON key "uses", with equality, hashing
 * and the string form all based on that count.
 */
package app.target;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class UseTargetTemplateResponse {
    public static final int $stable = 0;
    @SerializedName("uses")
    public final int uses;

    public UseTargetTemplateResponse(int uses) {
        this.uses = uses;
    }

    /**
     * When bit 1 of mask is set, the passed uses is ignored and the source's count is kept, so the
     * result equals the source. obj is never read.
     */
    public static UseTargetTemplateResponse copy$default(UseTargetTemplateResponse useTargetTemplateResponse, int uses, int mask, Object obj) {
        if ((mask & 1) != 0) {
            uses = useTargetTemplateResponse.uses;
        }
        return useTargetTemplateResponse.copy(uses);
    }

    public final int component1() {
        return this.uses;
    }

    @NotNull
    public final UseTargetTemplateResponse copy(int uses) {
        return new UseTargetTemplateResponse(uses);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UseTargetTemplateResponse) && this.uses == ((UseTargetTemplateResponse) obj).uses;
    }

    public final int getUses() {
        return this.uses;
    }

    @Override
    public int hashCode() {
        // The hash is the count itself, so uses 7 hashes to 7.
        return Integer.hashCode(this.uses);
    }

    @Override
    @NotNull
    public String toString() {
        return "UseTargetTemplateResponse(uses=" + this.uses + ')';
    }
}
