package coroutine;

import Zu.l_2;

public final class DebugProbes {
    /**
     * Static, so one flag is shared by every caller, including calls made through INSTANCE.
     */
    public static boolean installed;
    @l_2
    public static final DebugProbes INSTANCE = new DebugProbes();

    public final boolean isInstalled() {
        return installed;
    }

    public final void setInstalled(boolean installed) {
        DebugProbes.installed = installed;
    }
}
