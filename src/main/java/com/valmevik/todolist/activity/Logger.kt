package com.valmevik.todolist.activity

import app.log.LogUtils

/**
 * Tagged log calls of the edit screen, written through [LogUtils].
 */
internal object Logger {
    fun d(tag: String, message: Any?) = LogUtils.logDebugWithTag(tag, message)
    fun i(tag: String, message: Any?) = LogUtils.logInfoWithTag(tag, message)
    fun w(tag: String, message: Any?) = LogUtils.logWarnWithTag(tag, message)
}
