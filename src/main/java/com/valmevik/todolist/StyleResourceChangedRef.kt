/*
 * Adapts an untyped callback to AppWidgetConfigActivity's style resource handler, converting the
 * numeric argument to Int; the receiver is cast on each call.
 */
package com.valmevik.todolist

class StyleResourceChangedRef(p: Any) :
    Function1<Any?, Unit> {
    private val receiver: Any = p

    override fun invoke(p1: Any?) {
        this@StyleResourceChangedRef.styleResourceChanged((p1 as Number).toInt())
    }

    /**
     * 样式资源改变回调
     */
    fun styleResourceChanged(resource: Int) = (this@StyleResourceChangedRef.receiver as AppWidgetConfigActivity).onStyleResourceChanged(
        resource
    )
}
