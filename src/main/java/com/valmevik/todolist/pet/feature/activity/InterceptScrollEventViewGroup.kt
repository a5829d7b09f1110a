/*
 * A FrameLayout that passes each touch event it receives to an optional gesture detector and runs
 * a callback whenever a finger lifts.
 */
package com.valmevik.todolist.pet.feature.activity

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

class InterceptScrollEventViewGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var gestureDetector: GestureDetector? = null
    private var offset = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    var onActionUp: () -> Unit = {}
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The callback fires on every ACTION_UP before the detector sees the event.
        if (event.action == MotionEvent.ACTION_UP) {
            onActionUp.invoke()
        }
        // Without a detector this returns false, and a false ACTION_DOWN stops later events of
        // that gesture reaching this view.
        return gestureDetector?.onTouchEvent(event) == true
    }
}
