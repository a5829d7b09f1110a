/*
 * A FrameLayout that treats a touch released close to where it went down as a click on itself.
 * Every event is still passed on through the normal dispatch, so child views get the same events
 * whether or not the click fires.
 */
package com.valmevik.todolist.views.repeat

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.hypot

class ClickWrapperLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var downX = 0f
    var downY = 0f
    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y

            }
            MotionEvent.ACTION_UP -> {
                // Only the down and up points are compared; any movement in between is ignored.
                // For example, moving 3px right and 4px down gives a hypot of 5, which counts as a
                // click only if that is below touchSlop.
                if (hypot(ev.x - downX, ev.y - downY) < touchSlop) {
                    performClick()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
