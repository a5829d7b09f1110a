/*
 * Only a DeadSystemException is passed to the default rule. All other throwables return false.
 */
package app.errors.filter

import android.os.DeadSystemException
import app.errors.ExceptionFilter

/**
 * 系统服务已死
 */
class DeadSystemExceptionFilter : ExceptionFilter {
    override fun shouldIgnore(throwable: Throwable) = if (throwable is DeadSystemException){
        super.shouldIgnore(throwable)
    } else false
}
