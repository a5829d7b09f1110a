/*
 * Unlike the other filters, a SecurityException whose message contains "user 0 is restricted"
 * returns true without asking the default rule. Any other SecurityException, including one with a
 * null message, goes to the default rule.
 */
package app.errors.filter

import app.errors.ExceptionFilter

/**
 * 受限用户：SecurityException 消息包含 user 0 is restricted 时直接忽略，其余交给默认规则判断
 */
class RestrictedUserSecurityFilter : ExceptionFilter {
    override fun shouldIgnore(throwable: Throwable): Boolean {
        if (throwable !is SecurityException) return false

        val msg = throwable.message
        return when {
            msg != null && msg.contains("user 0 is restricted") -> true
            else -> super.shouldIgnore(throwable)
        }
    }
}
