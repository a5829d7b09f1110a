/*
 * A gated wrapper over android.util.Log. Each level method drops the message unless debugEnabled
 * is true, and prefixes it with the current process and thread names. debugEnabled changes only
 * through setDebugMode. Even when called with false, setDebugMode turns logging on if the current
 * build's five fields match an entry in DEVELOP_DEVICES. Entries added later through
 * addDevelopDevice only take part in checks made afterward.
 */
package logging

import android.os.Build
import android.util.Log

object AigeLog {
    const val TAG_DEFAULT: String = "_AIGE_"

    @JvmStatic
    var debugEnabled = false
        private set

    /**
     * These entries are compared against Build.MODEL, HARDWARE, DISPLAY, VERSION.RELEASE and
     * VERSION.INCREMENTAL, in that order.
     */
    val DEVELOP_DEVICES: MutableList<DevelopDevice> = mutableListOf(
        DevelopDevice(
            "NTH-AN00",
            "qcom",
            "NTH-AN00 6.0.0.155(C00E155R5P4)",
            "12",
            "6.0.0.155C00",
        ),
        DevelopDevice(
            "Redmi K20 Pro Premium Edition",
            "qcom",
            "RKQ1.200826.002 test-keys",
            "11",
            "V12.5.6.0.RFKCNXM",
        ),
    )

    @JvmStatic
    fun addDevelopDevice(
        model: String,
        hardware: String,
        display: String,
        release: String,
        incremental: String,
    ) {
        DEVELOP_DEVICES += DevelopDevice(model, hardware, display, release, incremental)
    }

    /**
     * For a message "saved" on thread main in process p, this gives "[p|main]: saved". A null
     * message becomes fixed text. The process name is looked up without a context, so it can come
     * back as UNKNOWN.
     */
    fun buildMessage(message: Any?): String {
        return buildString {
            val processName = ProcessNames.getProcessName(null)
            val threadName = Thread.currentThread().name
            append("[")
            append(processName)
            append("|")
            append(threadName)
            append("]: ")
            append(message?.toString() ?: "The message for this log is null")
        }
    }

    @JvmStatic
    @JvmOverloads
    fun debug(message: Any?, tag: String = TAG_DEFAULT) {
        if (debugEnabled) {
            Log.d(tag, buildMessage(message))
        }
    }

    @JvmStatic
    @JvmOverloads
    fun info(message: Any?, tag: String = TAG_DEFAULT) {
        if (debugEnabled) {
            Log.i(tag, buildMessage(message))
        }
    }

    @JvmStatic
    @JvmOverloads
    fun warn(message: Any?, tr: Throwable? = null, tag: String = TAG_DEFAULT) {
        if (debugEnabled) {
            Log.w(tag, buildMessage(message), tr)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun error(message: Any?, tr: Throwable? = null, tag: String = TAG_DEFAULT) {
        if (debugEnabled) {
            Log.e(tag, buildMessage(message), tr)
        }
    }

    @JvmStatic
    fun setDebugMode(isDebug: Boolean) {
        // The flag is set before anything is logged. The build dump below calls Log directly, so
        // it appears whatever the flag was before.
        debugEnabled = isDebug
        if (isDebug) {
            Log.d(TAG_DEFAULT, "========== This is a test message for log tool start ==========")
            Log.i(TAG_DEFAULT, "Build.MODEL: ${Build.MODEL}")
            Log.i(TAG_DEFAULT, "Build.HARDWARE: ${Build.HARDWARE}")
            Log.i(TAG_DEFAULT, "Build.DISPLAY: ${Build.DISPLAY}")
            Log.i(TAG_DEFAULT, "Build.VERSION.RELEASE: ${Build.VERSION.RELEASE}")
            Log.i(TAG_DEFAULT, "Build.VERSION.INCREMENTAL: ${Build.VERSION.INCREMENTAL}")
            Log.d(TAG_DEFAULT, "========== This is a test message for log tool finished ==========")
        } else {
            // Matching uses DevelopDevice's equals on these five current build values.
            val device = DevelopDevice(
                Build.MODEL,
                Build.HARDWARE,
                Build.DISPLAY,
                Build.VERSION.RELEASE,
                Build.VERSION.INCREMENTAL,
            )
            // When there is no match, debugEnabled keeps the false value assigned above.
            if (device !in DEVELOP_DEVICES) return
            debugEnabled = true
            Log.d(TAG_DEFAULT, "Current device is a develop device")
        }
    }

    @JvmStatic
    fun placeholder() {
    }
}
