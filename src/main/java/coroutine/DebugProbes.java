/*
 * One process-wide flag recording whether debug probes are installed. The field is static, so
 * every caller of the instance getter and setter shares the same value.
 */
package coroutine;

import org.jetbrains.annotations.NotNull;

public final class DebugProbes {
    public static boolean installed;
    @NotNull
    public static final DebugProbes INSTANCE = new DebugProbes();

    public final boolean isInstalled() {
        return installed;
    }

    public final void setInstalled(boolean installed) {
        DebugProbes.installed = installed;
    }
}
