/*
 * Adapts an untyped callback to AppWidgetConfigActivity's install-result handler, casting the
 * argument to Boolean; null or non-Boolean values make the cast throw.
 */
package com.valmevik.todolist

class InstalledResultRef(p: Any) :
    Function1<Any?, Unit> {
    private val receiver: Any = p

    override fun invoke(p1: Any?) {
        this@InstalledResultRef.installedResult((p1 as Boolean))
    }

    /**
     * 安装结果回调
     */
    fun installedResult(success: Boolean) = (this@InstalledResultRef.receiver as AppWidgetConfigActivity).onInstalledResult(
        success
    )
}
