/*
 * Shows a countdown as HHMMSS across six single-digit text views. startCountdownTo turns an end
 * time into the time remaining from the wall clock. If time remains, it replaces any running timer
 * with one that ticks each second and redraws the digits. If not, it calls onFinish at once. The
 * timer is cancelled when the view leaves its window.
 */
package com.valmevik.todolist.jobs.ui.timelimited

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.valmevik.todolist.databinding.ViewTimeLimiedTaskCountdownBinding
import kotlin.jvm.JvmOverloads
import kotlin.math.floor

class TimeLimitedTaskCountdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewTimeLimiedTaskCountdownBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private val digitViews: List<AppCompatTextView> = listOf(
        binding.hour0,
        binding.hour1,
        binding.minute0,
        binding.minute1,
        binding.second0,
        binding.second1
    )

    private var countDownTimer: CountDownTimer? = null

    /**
     * Runs either right away from startCountdownTo when the end time has passed, or when the timer
     * completes. Assign it before starting the countdown.
     */
    var onFinish: () -> Unit = {}

    private fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun startTimer(durationMs: Long) {
        // Cancelling first keeps two timers from writing the same digits.
        cancelTimer()
        val timer = CountdownTickTimer(durationMs, this)
        countDownTimer = timer
        timer.start()
    }

    fun startCountdownTo(endTimeMs: Long) {
        val remaining = endTimeMs - System.currentTimeMillis()
        if (remaining > 0) {
            startTimer(remaining)
        } else {
            onFinish.invoke()
        }
    }

    private fun updateDigits(timeLeftInMillis: Long) {
        // Whole seconds only; the remainder of the millisecond division is dropped
        val totalSeconds = (timeLeftInMillis / 1000).toDouble()
        // Example: 3,725,400 ms is 3725 s, which gives 1 hour, 2 minutes and 5 seconds, formatted
        // as "010205".
        val hours = floor(totalSeconds / 3600.0).toInt()
        val minutes = floor((totalSeconds % 3600.0) / 60.0).toInt()
        val seconds = floor((totalSeconds % 3600.0) % 60.0).toInt()
        val digits = String.format("%02d%02d%02d", hours, minutes, seconds)
        // From 100 hours up, the hours need three digits, so the string is longer than six and
        // that tick leaves the digits unchanged.
        if (digits.length == digitViews.size) {
            digitViews.zip(digits.toCharArray().toList()).forEach { (view, char) -> view.text = char.toString() }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A cancelled CountDownTimer does not call its onFinish, so the callback does not run
        // after the view is detached.
        countDownTimer?.cancel()
    }

    /**
     * Ticks every 1000 ms and forwards each tick and the finish to the owning view.
     */
    private class CountdownTickTimer(
        durationMs: Long,
        private val view: TimeLimitedTaskCountdownView
    ) : CountDownTimer(durationMs, 1000) {
        override fun onTick(millisUntilFinished: Long) = view.updateDigits(millisUntilFinished)
        override fun onFinish() = view.onFinish()
    }
}
