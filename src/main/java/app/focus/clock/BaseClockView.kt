/*
 * Declares the contract for focus clock views: accept phase and timing updates, and report a
 * screen orientation value.
 */
package app.focus.clock

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmevik.todolist.focus.bean.Pomodoro

abstract class BaseClockView @JvmOverloads constructor(context: Context):ConstraintLayout(context) {
    abstract fun updatePhase(phase: Pomodoro.Phase, duration: Int, remainingTime: Long)
    abstract fun getScreenOrientation(): Int
}
