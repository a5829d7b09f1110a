package com.valmevik.todolist

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onInstalledResult on the receiver activity.
 */
class InstalledResultRef(p: Any) :
    FunctionReferenceImpl(1, p, AppWidgetConfigActivity::class.java, "onInstalledResult", "onInstalledResult(Z)V", 0),
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The argument must be a Boolean; null or another type throws here.
        this@InstalledResultRef.installedResult((p1 as Boolean))
    }

    /**
     * 安装结果回调
     */
    fun installedResult(success: Boolean) = (this@InstalledResultRef.receiver as AppWidgetConfigActivity).onInstalledResult(
        success
    )
}
