/*
 * Holds long limits on the singleton a. b and c equal Long.MIN_VALUE and Long.MAX_VALUE, so c + 1
 * overflows to b. d and e hold 8 and 64, matching Long.BYTES and Long.SIZE.
 */
package kotlin.jvm.internal;

import org.jetbrains.annotations.NotNull;

import kotlin.SinceKotlin;

public final class S_2 {

    @NotNull
    public static final S_2 a = new S_2();

    public static final long b = -9223372036854775808L;

    public static final long c = 9223372036854775807L;

    public static final int d = 8;

    public static final int e = 64;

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
