package com.valmevik.todolist

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onTextColorChanged on the receiver activity.
 */
class TextColorChangedRef(p: Any) :
    FunctionReferenceImpl(1, p, AppWidgetConfigActivity::class.java, "onTextColorChanged", "onTextColorChanged(I)V", 0),
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Any Number is accepted; toInt keeps a Long's low 32 bits.
        this@TextColorChangedRef.textColorChanged((p1 as Number).toInt())
    }

    /**
     * 文本颜色改变
     */
    fun textColorChanged(color: Int) = (this@TextColorChangedRef.receiver as AppWidgetConfigActivity).onTextColorChanged(
        color
    )
}
