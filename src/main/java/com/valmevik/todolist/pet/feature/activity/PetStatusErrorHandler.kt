/*
 * Logs the failure's message at debug level and does not rethrow it.
 */
package com.valmevik.todolist.pet.feature.activity

import app.log.LogUtils

fun petStatusErrorHandler(_reference: Throwable) {
    LogUtils.logDebug(_reference.message)
}
