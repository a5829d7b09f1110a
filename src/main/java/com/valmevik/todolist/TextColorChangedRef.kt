/*
 * Forwards an untyped callback to AppWidgetConfigActivity's text color handler, narrowing any
 * Number argument to Int before the call.
 */
package com.valmevik.todolist

class TextColorChangedRef(p: Any) :
    Function1<Any?, Unit> {
    private val receiver: Any = p

    override fun invoke(p1: Any?) {
        this@TextColorChangedRef.textColorChanged((p1 as Number).toInt())
    }

    /**
     * 文本颜色改变
     */
    fun textColorChanged(color: Int) = (this@TextColorChangedRef.receiver as AppWidgetConfigActivity).onTextColorChanged(
        color
    )
}
