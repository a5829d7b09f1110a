package action.material;

import androidx.annotation.NonNull;

/**
 * Predicate over pets: matches returns true when the non-null candidate passes the filter.
 */
public interface ItemFilter {
    public boolean matches(@NonNull MyPet candidate);
}
