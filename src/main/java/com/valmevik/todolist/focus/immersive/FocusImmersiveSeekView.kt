/*
 * A press-and-hold control with a progress bar that fills over 2000 ms in 33 ms ticks and then
 * calls onLoadSeekFinish. Touch down records the time and starts the countdown. Touch up cancels
 * the timer and hides the panel. The listener shares touchDownTime and timer with startCountdown.
 */
package com.valmevik.todolist.focus.immersive

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.valmevik.todolist.databinding.SeekViewFocusImmersiveBinding

@SuppressLint("ClickableViewAccessibility")
class FocusImmersiveSeekView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = SeekViewFocusImmersiveBinding
        .inflate(LayoutInflater.from(context), this, true).apply {
            // This lambda only runs on touch, after construction, so it can safely use fields that
            // are declared further down.
            root.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        touchDownTime = System.currentTimeMillis()
                        startCountdown()
                    }

                    MotionEvent.ACTION_UP -> {
                        timer?.cancel()
                        // A release under 500 ms hides the bar at once and keeps the toast text
                        // for another 500 ms before removing the panel. A longer hold removes the
                        // panel straight away.
                        if (System.currentTimeMillis() - touchDownTime < 500) {
                            seekBar.visibility = INVISIBLE
                            postDelayed({
                                tosatText.visibility = INVISIBLE
                                seekView.visibility = GONE
                            }, 500)
                        } else {
                            seekView.visibility = GONE
                        }
                    }
                }
                // Returning true consumes the whole gesture, so ACTION_UP is delivered after
                // ACTION_DOWN.
                true
            }
        }

    private val durationMillis = 2000L
    private val tickIntervalMillis = 33L

    private var touchDownTime = System.currentTimeMillis()
    private var timer: CountDownTimer? = null

    var onLoadSeekFinish: () -> Unit = {}

    private fun startCountdown() {
        binding.seekView.apply {
            // A new press while the panel is still visible, for example during the 500 ms delay
            // after a short tap, does not restart the countdown.
            if (isVisible) return
        }
        binding.seekBar.progress = 0
        binding.seekView.visibility = VISIBLE
        binding.tosatText.visibility = VISIBLE
        binding.seekBar.visibility = VISIBLE

        timer = object : CountDownTimer(durationMillis, tickIntervalMillis) {
            override fun onFinish() {
                // The last onTick may stop short of 100, so the bar is filled here before the
                // callback runs.
                binding.seekBar.progress = 100
                onLoadSeekFinish()
            }

            override fun onTick(millisUntilFinished: Long) {
                // The value is the elapsed share in percent. With 1500 ms left, (2000 - 1500) *
                // 100 / 2000 gives 25.
                binding.seekBar.progress =
                    ((durationMillis - millisUntilFinished) * 100 / durationMillis).toInt()
            }

        }
        timer?.start()
    }
}
