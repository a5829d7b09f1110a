/*
 * Logging gated by the static enabled flag, which defaults to true. log and logError write under
 * the tag NTAnalytics and prefix each message with the direct caller as
 * "Class->method->line:<--->:". logError also attaches the throwable. logDebug writes the bare
 * message under the tag DeviceIdDebug.
 */
package cn.nt.lib.analytics;

import android.util.Log;

import java.util.Locale;

public final class Logger {
    public static boolean enabled = true;
    public static boolean debug;
    public static boolean useLocalPemContent;

    public static void log(String message) {
        if (enabled) {
            StringBuilder sb = new StringBuilder();
            // A new Throwable is created on every enabled call just to find the caller, so this
            // cost disappears when enabled is false.
            StackTraceElement[] traceElements = new Throwable().getStackTrace();
            // Element 0 is this method; element 1 is the direct caller, which the prefix names.
            String caller = traceElements.length < 2 ? "UNKNOWN" :
                    String.format(Locale.getDefault(), "%s->%s->%d",
                            traceElements[1].getClassName(),
                            traceElements[1].getMethodName(),
                            traceElements[1].getLineNumber()
                    );
            sb.append(caller).append(":<--->:").append(message);
            Log.d("NTAnalytics", sb.toString());
        }
    }

    /**
     * 以 DeviceIdDebug 标签输出的 ID 调试日志，受 enabled 控制。
     */
    public static void logDebug(String message) {
        if (enabled) {
            Log.d("DeviceIdDebug", message);
        }
    }

    public static void logError(String message, Throwable tr) {
        if (enabled) {
            StringBuilder sb = new StringBuilder();
            StackTraceElement[] traceElements = new Throwable().getStackTrace();
            // Same caller lookup as log; a null throwable logs only the message.
            String caller = traceElements.length < 2 ? "UNKNOWN" :
                    String.format(Locale.getDefault(), "%s->%s->%d",
                            traceElements[1].getClassName(),
                            traceElements[1].getMethodName(),
                            traceElements[1].getLineNumber()
                    );
            sb.append(caller).append(":<--->:").append(message);
            Log.e("NTAnalytics", sb.toString(), tr);
        }
    }
}
