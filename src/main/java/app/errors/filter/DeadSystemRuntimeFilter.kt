/*
 * Matches a RuntimeException by its message text containing the DeadSystemException class name,
 * not by its type. A null message or no match returns false; a match uses the default rule.
 */
package app.errors.filter

import app.errors.ExceptionFilter

/**
 * 系统服务已死：RuntimeException 消息中包含 android.os.DeadSystemException
 */
class DeadSystemRuntimeFilter : ExceptionFilter {
    override fun shouldIgnore(throwable: Throwable): Boolean {
        if (throwable !is RuntimeException) return false
        val msg = throwable.message ?: return false
        if (!msg.contains("android.os.DeadSystemException")) return false

        return super.shouldIgnore(throwable)
    }
}
