/*
 * Decides whether a WindowManager.BadTokenException may be ignored. Only when its stack trace
 * mentions Toast, or its message has either window phrase, does the default rule decide. Every
 * other case returns false.
 */
package app.errors.filter

import android.view.WindowManager
import app.errors.ExceptionFilter

/**
 * BadTokenException：调用栈含 Toast，或消息含 has too many windows / is your activity running 时交给默认规则判断
 */
class BadTokenToastFilter : ExceptionFilter {
    override fun shouldIgnore(throwable: Throwable): Boolean {
        if (throwable !is WindowManager.BadTokenException) return false
        if (throwable.stackTrace.any { it.className.contains("android.widget.Toast") }) return super.shouldIgnore(throwable)
        // With a null message both text checks are skipped and the result is false.
        throwable.message?.let { msg ->
            if (msg.contains("has too many windows")) return super.shouldIgnore(throwable)
            if (msg.contains("is your activity running")) return super.shouldIgnore(throwable)
        }

        return false
    }
}
