/*
 * Exposes float limits and special values as constants, and through instance getters on the
 * singleton a. The seven static methods have empty bodies.
 */
package kotlin.jvm.internal;

import org.jetbrains.annotations.NotNull;

import kotlin.SinceKotlin;

public final class B_2 {

    @NotNull
    public static final B_2 a = new B_2();

    /**
     * Equals Float.MIN_VALUE, because 1e-45 rounds to that nearest representable float. c equals
     * Float.MAX_VALUE.
     */
    public static final float b = 1e-45F;

    public static final float c = 3.4028235E38F;

    public static final float d = 1.0F / 0.0F;

    public static final float e = -1.0F / 0.0F;

    /**
     * Zero divided by zero gives NaN, which compares unequal to everything, itself included. So x
     * == f is false even when x is NaN, and Float.isNaN is the way to test for it.
     */
    public static final float f = 0.0F / 0.0F;

    /**
     * g and h hold 4 and 32, the same numbers as Float.BYTES and Float.SIZE.
     */
    public static final int g = 4;

    public static final int h = 32;

    @SinceKotlin(
            version = "1.4"
    )
    public static void b() {
        return;
    }

    @SinceKotlin(
            version = "1.4"
    )
    public static void d() {
        return;
    }

    @SinceKotlin(
            version = "1.4"
    )
    public static void f() {
        return;
    }

    @SinceKotlin(
            version = "1.4"
    )
    public static void h() {
        return;
    }

    @SinceKotlin(
            version = "1.4"
    )
    public static void j() {
        return;
    }

    @SinceKotlin(
            version = "1.4"
    )
    public static void k() {
        return;
    }

    @SinceKotlin(
            version = "1.4"
    )
    public static void l() {
        return;
    }

    /**
     * Each getter mirrors a field: a() returns c, c() returns b, e() returns e, g() returns f and
     * i() returns d.
     */
    public final float a() {
        return Float.MAX_VALUE;
    }

    public final float c() {
        return Float.MIN_VALUE;
    }

    public final float e() {
        return Float.NEGATIVE_INFINITY;
    }

    public final float g() {
        return Float.NaN;
    }

    public final float i() {
        return Float.POSITIVE_INFINITY;
    }

}
