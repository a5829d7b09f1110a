/*
 * Runs a block and logs any Throwable under the tag instead of rethrowing it. The getter variant
 * returns null on failure, which looks the same as a null result.
 */
package app.ext

import app.log.LogUtils

inline fun ignoreThrowable(tag: String = "_TL_", block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        LogUtils.logErrorWithTag(tag, "Ignore throwable: ", e)
    }
}

inline fun <T> ignoreThrowableAndGet(tag: String = "_TL_", block: () -> T): T? {
    return try {
        block()
    } catch (e: Throwable) {
        LogUtils.logErrorWithTag(tag, "Ignore throwable and get: ", e)
        null
    }
}
