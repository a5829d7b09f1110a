/*
 * Immutable pair of two ints with field-wise equality, component1/component2 and copy accessors,
 * and a hash that mixes both fields.
 */
package app.currency;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class Currency2 {

    public final static int stable = 0;

    public final int diamond;
    public final int shrimp;

    public Currency2(int diamond, int shrimp) {
        this.diamond = diamond;
        this.shrimp = shrimp;
    }

    public final int component1() {
        return diamond;
    }

    public final int component2() {
        return shrimp;
    }

    public final int getDiamond() {
        return diamond;
    }

    public final int getShrimp() {
        return shrimp;
    }

    @NotNull
    public final Currency2 copy(int diamond, int shrimp) {
        // Returns a new instance and leaves the receiver unchanged.
        return new Currency2(diamond, shrimp);
    }

    @Override
    public int hashCode() {
        // Example: diamond 2 and shrimp 3 give 2 * 31 + 3 = 65; equal pairs always hash equally,
        // as equals requires.
        return Integer.hashCode(diamond) * 31 + Integer.hashCode(shrimp);
    }

    @Override
    @NotNull
    public String toString() {
        return "Currency(diamond=" + diamond + ", shrimp=" + shrimp + ")";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // Any other type, including null, is unequal; otherwise both fields must match.
        if (!(other instanceof Currency2)) return false;
        return diamond == ((Currency2) other).diamond && shrimp == ((Currency2) other).shrimp;
    }
}
