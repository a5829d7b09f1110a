/*
 * Only an IllegalStateException whose message contains "Unable to parse composition" reaches the
 * default rule. Anything else, including a null message, returns false.
 */
package app.errors.filter

import app.errors.ExceptionFilter

/**
 * 合成解析失败：IllegalStateException: Unable to parse composition
 */
class CompositionParseFilter : ExceptionFilter {
    override fun shouldIgnore(throwable: Throwable): Boolean {
        if (throwable !is IllegalStateException) return false
        val msg = throwable.message ?: return false
        if (!msg.contains("Unable to parse composition")) return false

        return super.shouldIgnore(throwable)
    }
}
