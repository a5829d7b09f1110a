/*
 * Runs a block and swallows any Throwable, logging it under tag only when AigeLog debug output is
 * on; on failure the OrNull variant returns null instead of the block's value.
 */
package app.util2

import android.util.Log
import logging.AigeLog
import app.log.LogUtils

fun runSafely(tag: String = "_APPLOG_", block: () -> Unit): Any {
    return try {
        block()
    } catch (error: Throwable) {
        if (AigeLog.debugEnabled) {
            Log.e(tag, "Ignore throwable exception!!", error)
        } else Unit
    }
}

fun <T> runSafelyOrNull(tag: String = "_APPLOG_", block: () -> T): T? {
    return try {
        block()
    } catch (error: Throwable) {
        if (AigeLog.debugEnabled) {
            Log.e(tag, "Ignore throwable exception!!", error)
        }
        null
    }
}
