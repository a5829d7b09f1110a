/*
 * Shows the portrait focus timer as formatted text and switches between a focus layout and a rest
 * layout by phase. During Forward and Focus, refreshJitter may move the time text to a random
 * offset. It does so only in immersive mode and at most once per refresh interval. Forward shows
 * elapsed time, while Focus and Rest show the given duration.
 */
package app.focus.clock

import widget.ext.intDpToPx
import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import app.focus.FocusPref
import app.helpers.DateTimeUtil
import com.valmevik.todolist.databinding.ClockViewPortraitDefaultBinding
import com.valmevik.todolist.focus.bean.Pomodoro
import java.util.Random
import widget.ext.setMargins

class PortraitDefaultClockView(context: Context):BaseClockView(context){
    private val orientation = Configuration.ORIENTATION_PORTRAIT
    private val binding = ClockViewPortraitDefaultBinding.inflate(LayoutInflater.from(context), this, true)
    
    // 抖动参数
    private val jitterY = 550 // Y轴抖动范围
    private val jitterX = 200 // X轴抖动范围
    private var refreshInterval = 30000 // 刷新间隔（毫秒）
    /**
     * Starts at 0, so the first refreshJitter call in immersive mode moves the text.
     */
    private var lastRefreshTime = 0L

    override fun getScreenOrientation(): Int {
        return orientation
    }

    override fun updatePhase(phase: Pomodoro.Phase, duration: Int, remainingTime: Long) {
        updateDisplay(phase, duration, remainingTime)
    }

    private fun updateDisplay(phase: Pomodoro.Phase, duration: Int, remainingTime: Long) {
        val isRest = phase is Pomodoro.Rest
        // Visibility is set on every update, so moving from Focus to Rest swaps the layouts
        // without any extra call.
        binding.focusTime.visibility = if(isRest) GONE else VISIBLE
        binding.restLayout.visibility = if(!isRest) GONE else VISIBLE
        when(phase) {
            is Pomodoro.Forward -> {
                refreshJitter()
                // Elapsed time is measured from Pomodoro.Forward.instance rather than from the
                // phase argument. With a duration of 3600 and 3540 left, this formats 60.
                binding.focusTime.text = DateTimeUtil.formatMinSec(Pomodoro.Forward.instance.duration - duration)
            }
            is Pomodoro.Focus -> {
                refreshJitter()
                binding.focusTime.text = DateTimeUtil.formatMinSec(duration)
            }
            is Pomodoro.Rest -> {
                binding.restTime.text = DateTimeUtil.formatMinSec(duration)
            }
        }
    }

    private fun jitterFocusTime() {
        // Offsets range from 0 to 199 dp on X and from 0 to 549 dp on Y. They are applied as left
        // and top margins, with right and bottom set to 0.
        val randomX = Random().nextInt(jitterX)
        val randomY = Random().nextInt(jitterY)
        binding.focusTime.setMargins(intDpToPx(randomX), intDpToPx(randomY), 0, 0)
    }

    private fun refreshJitter() {
        if (!FocusPref.isImmersiveMode) return
        val currentTime = System.currentTimeMillis()
        // With the 30000 ms interval, updates arriving each second move the text about once every
        // 30 updates.
        if (currentTime - lastRefreshTime >= refreshInterval) {
            jitterFocusTime()
            lastRefreshTime = currentTime
        }
    }
}
