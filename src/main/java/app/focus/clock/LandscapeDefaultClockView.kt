/*
 * Shows the focus timer in landscape on a digit view and redraws at most once per whole second of
 * remaining time. updatePhase passes through shouldUpdate, sets up the digit view on the first
 * accepted call, then sets the color and time for the phase. Forward shows elapsed time counting
 * up, while Focus and Rest show the given duration.
 */
package app.focus.clock

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.LayoutInflater
import com.valmevik.todolist.databinding.ClockViewLandscapeDefaultBinding
import com.valmevik.todolist.focus.bean.Pomodoro

class LandscapeDefaultClockView(context: Context):BaseClockView(context){
    /**
     * Holds the whole seconds of the last accepted remainingTime. Because it starts at 0, a first
     * call with remainingTime below 1000 is skipped.
     */
    private var lastSecond = 0L
    private val orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    private val binding = ClockViewLandscapeDefaultBinding.inflate(LayoutInflater.from(context), this, true)

    override fun getScreenOrientation(): Int {
        return orientation
    }

    override fun updatePhase(phase: Pomodoro.Phase, duration: Int, remainingTime: Long) {
        updateDigits(phase, duration, remainingTime)
    }

    private var initialized = false

    private fun initDigitView(phase: Pomodoro.Phase, duration: Int) {
        if (!initialized) {
            // Only Forward runs the digits unreversed. Focus and Rest set reverse.
            binding.digitView.reverse = phase !is Pomodoro.Forward
            binding.digitView.setTime(
                when(phase) {
                    is Pomodoro.Forward -> (phase.duration - duration) * 1000L
                    else -> duration * 1000L
                }
            , false)
            binding.digitView.visibility = VISIBLE
            initialized = true
        }
    }

    /**
     * Compares whole seconds, so 59800 and 59100 both give 59 and the second of those calls
     * returns false.
     */
    private fun shouldUpdate(remainingTime: Long):Boolean {
        val second = remainingTime / 1000
        if (second == lastSecond) return false
        lastSecond = second
        return true
    }

    private fun updateDigits(phase: Pomodoro.Phase, duration: Int, remainingTime: Long) {
        if (!shouldUpdate(remainingTime)) return
        initDigitView(phase, duration)
        when(phase) {
            is Pomodoro.Forward -> {
                binding.digitView.setTextColor(Color.WHITE)
                // Sets elapsed seconds plus one second. With phase.duration 3600 and duration
                // 3540, this sets 61000 ms.
                binding.digitView.setTime((phase.duration - duration) * 1000L + 1000)
            }
            is Pomodoro.Focus -> {
                binding.digitView.setTextColor(Color.WHITE)
                binding.digitView.setTime(duration * 1000L)
            }
            is Pomodoro.Rest -> {
                binding.digitView.setTextColor(Color.parseColor("#FFF49A"))
                binding.digitView.setTime(duration * 1000L)
            }
        }
    }
}
