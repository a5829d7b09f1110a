/*
 * Immutable holder of one int id. Equality, hash and toString depend only on that id, and both
 * copy forms produce new instances.
 */
package action.material;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class Sports {

    public static final int STABLE_FLAG = 0;

    public final int id;

    public Sports(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }

    @NonNull
    public final Sports copy(int id) {
        return new Sports(id);
    }

    // Copies the instance; the id is taken from the source when bit 1 of mask is set.
    public static Sports copy(Sports sports, int id, int mask, Object ignored) {
        // When mask bit 1 is set, sports.id is kept and the id argument is ignored; for example,
        // copy(s, 9, 1, null) on id 3 yields Sports(3).
        if ((mask & 1) != 0) {
            id = sports.id;
        }
        return sports.copy(id);
    }

    @Override
    @NonNull
    public String toString() {
        return "Sports(id=" + id + ')';
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the id itself, so Sports(3) hashes to 3.
        return Integer.hashCode(id);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sports)) {
            return false;
        }
        Sports sports = (Sports) obj;
        return id == sports.id;
    }

    /**
     * Alias of getId.
     */
    public int getSportId() {
        return id;
    }
}
