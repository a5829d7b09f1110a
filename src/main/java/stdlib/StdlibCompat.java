package stdlib;

import kotlin.SinceKotlin;

/**
 * Final and has no fields; its only member is the empty annotated method.
 */
public final class StdlibCompat {
    // Intentionally empty; only carries the version annotation.
    @SinceKotlin(version = "1.9")
    public static void versionMarker() {
    }
}
