/*
 * Immutable wrapper around one int id, with equality and hashing on that id alone. Both copy and
 * the mask-driven static copy return new instances.
 */
package action.material;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class Food {

    public static final int STABLE_FLAG = 0;

    public final int id;

    public Food(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }

    @NonNull
    public final Food copy(int id) {
        return new Food(id);
    }

    // Copies the instance; the id is taken from the source when bit 1 of mask is set.
    public static Food copy(Food food, int id, int mask, Object ignored) {
        // With mask 1 the id argument is discarded and the source id is kept, so the result equals
        // food; with mask 0 the argument wins.
        if ((mask & 1) != 0) {
            id = food.id;
        }
        return food.copy(id);
    }

    @Override
    @NonNull
    public String toString() {
        return "Food(id=" + id + ')';
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(id);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Food)) {
            return false;
        }
        Food food = (Food) obj;
        return id == food.id;
    }

    /**
     * Returns the same id as getId.
     */
    public int getFoodId() {
        return id;
    }
}
