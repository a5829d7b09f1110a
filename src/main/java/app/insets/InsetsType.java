/*
 * Kotlin inline value class wrapping an int window-inset type bitmask, which Java sees as a boxed
 * wrapper plus static helpers that work on the raw int. The *Impl statics hold the logic, so
 * unboxed callers and the boxed equals, hashCode and toString share one implementation. identity
 * stands in for the unboxed constructor, and of builds the boxed form.
 */
package app.insets;

import kotlin.jvm.JvmInline;

@JvmInline
public final class InsetsType {
    public final int value;

    public final int getValue() {
        return this.value;
    }

    public static int identity(int i) {
        return i;
    }

    /**
     * True only when other is a boxed InsetsType holding the same int; a plain Integer with an
     * equal value still compares false.
     */
    public static boolean equalsImpl(int i, Object other) {
        if (!(other instanceof InsetsType)) {
            return false;
        }
        return i == ((InsetsType) other).unwrap();
    }

    public static final boolean valuesEqual(int i, int i2) {
        return i == i2;
    }

    public static int hashCodeImpl(int i) {
        return Integer.hashCode(i);
    }

    public static final int orImpl(int i, int i2) {
        // Combines two masks with bitwise OR, so flags present in either input stay set; for
        // example 1 and 2 give 3.
        return identity(i | i2);
    }

    public static String toStringImpl(int i) {
        return "WindowInsetsType(value=" + i + ')';
    }

    @Override
    public boolean equals(Object other) {
        return equalsImpl(this.value, other);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.value);
    }

    public InsetsType(int value) {
        this.value = value;
    }

    public final int unwrap() {
        return this.value;
    }

    @Override
    public String toString() {
        return toStringImpl(this.value);
    }

    public static final InsetsType of(int i) {
        return new InsetsType(i);
    }
}
