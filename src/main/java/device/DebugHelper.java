package device;

import dev.briroria.android.gradle.plugins.interception.Interceptor;

/**
 * NTAnalytics.setDebug(true): turns on the privacy interception's logs. It is not turned off
 * again by setDebug(false).
 */
public final class DebugHelper {
    public static void enable() {
        Interceptor.debuggable = true;
    }
}
