/*
 * Adapts an untyped one-argument callback to AppWidgetConfigActivity's alpha handler, converting
 * any Number argument to Float.
 */
package com.valmevik.todolist

class AlphaChangedRef(p: Any) :
    Function1<Any?, Unit> {
    private val receiver: Any = p

    override fun invoke(p1: Any?) {
        this@AlphaChangedRef.alphaChanged((p1 as Number).toFloat())
    }

    /**
     * 透明度改变
     */
    fun alphaChanged(alpha: Float) = (this@AlphaChangedRef.receiver as AppWidgetConfigActivity).onAlphaChanged(
        alpha
    )
}
