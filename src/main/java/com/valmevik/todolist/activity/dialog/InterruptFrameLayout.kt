/*
 * A FrameLayout whose touch interception can be switched on: while the flag is set, every touch
 * event is taken from the children and handed to this layout's own onTouchEvent.
 */
package com.valmevik.todolist.activity.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

open class InterruptFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var intercepting = false

    fun isInterceptTouchEvent(): Boolean {
        return intercepting
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (intercepting) true else super.onInterceptTouchEvent(ev)
    }

    fun setInterceptTouchEvent(intercept: Boolean) {
        this.intercepting = intercept
    }
}
