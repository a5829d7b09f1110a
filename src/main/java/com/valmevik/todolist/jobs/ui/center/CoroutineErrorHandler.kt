/*
 * A coroutine context element that acts as the exception handler: uncaught coroutine exceptions
 * reach handleException, which only passes them to logDebug.
 */
package com.valmevik.todolist.jobs.ui.center

import kotlinx.coroutines.CoroutineExceptionHandler
import app.log.LogUtils.logDebug
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // 统一处理异常并记录日志
        logDebug(exception)
    }
}
