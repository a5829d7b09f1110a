/*
 * Holds int limits as constants on the singleton a; its two static methods have empty bodies.
 */
package kotlin.jvm.internal;

import org.jetbrains.annotations.NotNull;

import kotlin.SinceKotlin;

public final class K_2 {

    @NotNull
    public static final K_2 a = new K_2();

    /**
     * b and c equal Integer.MIN_VALUE and Integer.MAX_VALUE, so c + 1 overflows to b. d and e hold
     * 4 and 32, matching Integer.BYTES and Integer.SIZE.
     */
    public static final int b = -2147483648;

    public static final int c = 2147483647;

    public static final int d = 4;

    public static final int e = 32;

    @SinceKotlin(
            version = "1.3"
    )
    public static void a() {
        return;
    }

    @SinceKotlin(
            version = "1.3"
    )
    public static void b() {
        return;
    }

}
