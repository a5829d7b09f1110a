package cn.nt.lib.analytics;

import android.util.Log;

import java.util.Locale;

/**
 * enabled gates every method. debug is not read anywhere in this class.
 */
public final class Logger {
    public static boolean enabled = true;
    public static boolean debug;
    public static boolean useLocalPemContent;

    public static void log(String message) {
        if (enabled) {
            StringBuilder sb = new StringBuilder();
            StackTraceElement[] traceElements = Thread.currentThread().getStackTrace();
            // The last element is the bottom of the thread's stack, not the direct caller, so the
            // prefix names the outermost frame.
            String caller = traceElements.length == 0 ? "UNKNOWN" :
                    String.format(Locale.getDefault(), "%s->%s->%d",
                            traceElements[traceElements.length - 1].getClassName(),
                            traceElements[traceElements.length - 1].getMethodName(),
                            traceElements[traceElements.length - 1].getLineNumber()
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
            StackTraceElement[] traceElements = Thread.currentThread().getStackTrace();
            String caller = traceElements.length == 0 ? "UNKNOWN" :
                    String.format(Locale.getDefault(), "%s->%s->%d",
                            traceElements[traceElements.length - 1].getClassName(),
                            traceElements[traceElements.length - 1].getMethodName(),
                            traceElements[traceElements.length - 1].getLineNumber()
                    );
            sb.append(caller).append(":<--->:").append(message);
            // tr may be null, in which case only the message is logged.
            Log.e("NTAnalytics", sb.toString(), tr);
        }
    }
}
