package com.valmevik.todolist

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onAlphaChanged on the receiver activity.
 */
class AlphaChangedRef(p: Any) :
    FunctionReferenceImpl(1, p, AppWidgetConfigActivity::class.java, "onAlphaChanged", "onAlphaChanged(F)V", 0),
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // toFloat turns an Int such as 1 into 1.0f; no range check here.
        this@AlphaChangedRef.alphaChanged((p1 as Number).toFloat())
    }

    /**
     * 透明度改变
     */
    fun alphaChanged(alpha: Float) = (this@AlphaChangedRef.receiver as AppWidgetConfigActivity).onAlphaChanged(
        alpha
    )
}
