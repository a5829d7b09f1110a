package stdlib;

import Lr.o0_2;

/**
 * Final and has no fields; its only member is the empty annotated method.
 */
public final class StdlibCompat {
    // Intentionally empty; only carries the version annotation.
    @o0_2(version = "1.9")
    public static void versionMarker() {
    }
}
