/*
 * Carries a chosen mood position as an immutable MoodAction value, with value-style copy,
 * equality, hashing and text.
 */
package app.mood2;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ChangeMood implements MoodAction {
    public static final int stabilityVersion = 0;
    public final int position;

    public ChangeMood(int position) {
        this.position = position;
    }

    // Bit 0 of the mask keeps the current position instead of the given one
    public static ChangeMood copy$default(ChangeMood changeMood, int position, int mask, Object marker) {
        return changeMood.copy((mask & 1) != 0 ? changeMood.position : position);
    }

    public final int getPosition() {
        return position;
    }

    @NonNull
    public final ChangeMood copy(int position) {
        return new ChangeMood(position);
    }

    public final int component1() {
        return position;
    }

    /**
     * Two ChangeMood objects are equal exactly when their positions match, so hashCode below must
     * stay derived from position alone.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChangeMood)) {
            return false;
        } else {
            ChangeMood otherMood = (ChangeMood)other;
            return this.position == otherMood.position;
        }
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so position 5 hashes to 5.
        return Integer.hashCode(this.position);
    }

    @Override
    @NonNull
    public String toString() {
        return "ChangeMood(position=" + this.position + ")";
    }
}
