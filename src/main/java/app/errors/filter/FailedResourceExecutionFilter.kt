/*
 * Only an ExecutionException with a message containing "Failed to load resource" is handed to the
 * default rule. A null message or any other type returns false.
 */
package app.errors.filter

import app.errors.ExceptionFilter
import java.util.concurrent.ExecutionException

/**
 * 资源加载失败：ExecutionException: Failed to load resource
 */
class FailedResourceExecutionFilter : ExceptionFilter {
    override fun shouldIgnore(throwable: Throwable): Boolean {
        if (throwable !is ExecutionException) return false
        val msg = throwable.message ?: return false
        if (!msg.contains("Failed to load resource")) return false

        return super.shouldIgnore(throwable)
    }
}
