package logging

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * Java-facing log facade over [AigeLog]. [init] turns debug output on for a debuggable build
 * (release builds still log on the develop devices AigeLog lists).
 */
object Logger {

    @JvmStatic
    fun init(context: Context) {
        val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        AigeLog.setDebugMode(debuggable)
    }

    @JvmStatic
    fun d(tag: String, message: Any?) {
        AigeLog.debug(message, tag)
    }
}
