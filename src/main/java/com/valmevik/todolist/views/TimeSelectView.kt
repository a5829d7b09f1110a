/*
 * Lets the user pick an hour and a minute on two wheels, toggle a repeat option, and confirm or
 * cancel through callbacks set by the caller. On confirm, the chosen time becomes epoch seconds
 * for today and is passed to onEnsureClicked along with a repeat flag of 1 or 0. Setting initClock
 * and tipRepeat preselects the wheels and the toggle.
 */
package com.valmevik.todolist.views

import alarm.AlarmClockConfig
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ViewSelectTimeBinding
import app.helpers.DateTimeUtil
import app.ui.SoundEffectManager
import java.util.Calendar

class TimeSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * This is declared first because properties and init blocks run in declaration order, and the
     * wheel initializers below use it.
     */
    private val formatter = ::formatTwoDigits

    var hourRange: IntRange = 0..23
        set(value) {
            field = value
            hourWheel.setData(hourRange.map(formatter))
        }

    var minuteRange: IntRange = 0..59
        set(value) {
            field = value
            minuteWheel.setData(minuteRange.map(formatter))
        }


    /**
     * Inflation has to come before the init block and the findViewById calls that follow, since
     * they read views from this layout.
     */
    val binding = ViewSelectTimeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tvTipRepeatDesc.text =
            context.getString(
                R.string.tips_prefix_repeat,
                java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(AlarmClockConfig.repeatIntervalMillis)
                    .toString()
            )
    }

    val hourWheel = findViewById<WheelView>(R.id.hourWheel).apply {
        setData(hourRange.map(formatter))
    }

    private val minuteWheel = findViewById<WheelView>(R.id.minuteWheel).apply {
        setData(minuteRange.map(formatter))
    }

    var onCancelClicked: (() -> Unit)? = null
    var onEnsureClicked: ((clock: Long, repeat: Int) -> Unit)? = null

    init {
        // Resources.getFont exists only from API 26 onward, so older devices keep the wheels'
        // default typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val typeface =
                context.resources.getFont(R.font.source_han_serif_cn_bold_otf_subset)
            hourWheel.typeface = typeface
            minuteWheel.typeface = typeface
        }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            SoundEffectManager.playCancelKey()
            onCancelClicked?.invoke()
        }
        findViewById<TextView>(R.id.tvEnsure).setOnClickListener {
            SoundEffectManager.playSaveKey()
            // Wheel items are two-digit strings, so "07" parses back to 7.
            val hour = hourWheel.getCurrentItem<String>().toInt()
            val minute = minuteWheel.getCurrentItem<String>().toInt()
            val clockTime: Long = DateTimeUtil.epochSecondsAtToday(hour, minute)
            Log.i(
                "_TL_ED_",
                "Modify clock $initClock to $clockTime in ${hour}:${minute}."
            )
            // The flag is taken from the toggle's selection state, even after hideTipRepeat has
            // hidden the toggle.
            onEnsureClicked?.invoke(clockTime, if (binding.tvTipRepeat.isSelected) 1 else 0)
        }
        binding.tvTipRepeat.setOnClickListener {
            binding.tvTipRepeat.isSelected = !binding.tvTipRepeat.isSelected
        }
    }

    var tipRepeat = 0
        set(value) {
            field = value
            binding.tvTipRepeat.isSelected = value == 1
        }

    var initClock = 0L
        set(value) {
            field = value
            val calendar = DateTimeUtil.currentCalendar()
            // Zero means no preset, so the wheels show the current hour and minute; any other
            // value is treated as epoch seconds. These numbers are used as wheel positions, which
            // match the values shown only while the ranges start at 0.
            if (value != 0L) calendar.timeInMillis = value * 1000
            hourWheel.setDefaultPosition(calendar.get(Calendar.HOUR_OF_DAY))
            minuteWheel.setDefaultPosition(calendar.get(Calendar.MINUTE))
        }

    fun hideTipRepeat() {
        binding.tvTipRepeat.visibility = View.GONE
        binding.tvTipRepeatDesc.visibility = View.GONE
    }

    companion object {

        /**
         * Pads single digits with a leading zero, so 5 becomes "05" while 12 stays "12".
         */
        private fun formatTwoDigits(time: Int) = if (time < 10) "0$time" else "$time"
    }
}
