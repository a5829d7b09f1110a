/*
 * Forwards an untyped callback argument to AppWidgetConfigActivity's background color handler as
 * an Int.
 */
package com.valmevik.todolist

class BackgroundColorChangedRef(p: Any) :
    Function1<Any?, Unit> {
    /**
     * Stored as Any and cast to the activity only when invoked, so a wrong receiver type fails at
     * call time.
     */
    private val receiver: Any = p

    override fun invoke(p1: Any?) {
        this@BackgroundColorChangedRef.backgroundColorChanged((p1 as Number).toInt())
    }

    /**
     * 背景颜色改变
     */
    fun backgroundColorChanged(color: Int) = (this@BackgroundColorChangedRef.receiver as AppWidgetConfigActivity).onBackgroundColorChanged(
        color
    )
}
