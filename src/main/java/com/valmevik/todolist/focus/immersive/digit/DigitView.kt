/*
 * Shows a time split across six TabDigit children: a tens digit and a units digit each for hour,
 * minute and second. setTime formats whole seconds, strips ':' and maps each remaining char to an
 * index in the tens set (0–5) or the units set (0–9). It keeps the last index for each position in
 * digitValues, so positions that have not changed are skipped. Setting reverse swaps both sets for
 * reversed copies and resets every digit and the cache to index 0. Divider size and color are
 * applied once, in onFinishInflate.
 */
package com.valmevik.todolist.focus.immersive.digit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import app.helpers.DateTimeUtil
import app.log.LogUtils
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ViewTabDigitBinding
import com.valmevik.todolist.focus.view.digit.TabDigit
import app.ext.dpToPx

class DigitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Assigned in init after the layout is inflated into this view; every digit accessor below
     * reads from it.
     */
    private val binding: ViewTabDigitBinding

    /**
     * Tens positions only need 0–5 and units positions 0–9; setTime passes a char's index in these
     * arrays to setChar.
     */
    private val baseHighChars = charArrayOf('0', '1', '2', '3', '4', '5')
    private val baseLowChars = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9')

    /**
     * With reverse on, each read returns a fresh reversed copy, e.g. 5,4,3,2,1,0, so '3' maps to
     * index 2 instead of 3.
     */
    private val highChars: CharArray
        get() = if (reverse) baseHighChars.reversedArray() else baseHighChars
    private val lowChars: CharArray
        get() = if (reverse) baseLowChars.reversedArray() else baseLowChars

    /**
     * Order matters: setTime uses list position as char position, so index 0 is hourHigh and index
     * 5 is secondLow.
     */
    private val digits = mutableListOf<TabDigit>()
    /**
     * Last char index shown at each of the six positions; it starts at 0 to match setDigitChars,
     * which puts every digit on index 0.
     */
    private val digitValues = intArrayOf(0, 0, 0, 0, 0, 0)

    private val dividerSize = 4.dpToPx()

    var reverse: Boolean = false
        set(value) {
            // Reloads the tens chars into the three high digits and the units chars into the three
            // low digits, each put on index 0, then clears digitValues so the next setTime
            // compares against that state.
            field = value
            setDigitChars(highChars, binding.hourHigh, binding.minuteHigh, binding.secondHigh)
            setDigitChars(lowChars, binding.hourLow, binding.minuteLow, binding.secondLow)
            digitValues.fill(0)
        }

    init {
        View.inflate(context, R.layout.view_tab_digit, this)
        binding = ViewTabDigitBinding.bind(this)

        digits.clear()
        digits.addAll(listOf(binding.hourHigh, binding.hourLow, binding.minuteHigh, binding.minuteLow, binding.secondHigh, binding.secondLow))
    }

    fun setDigitChars(cs: CharArray, vararg digits: TabDigit) {
        digits.forEach {
            it.setChars(cs)
            it.setChar(0)
        }
    }

    fun applyDividerSize(size: Int, vararg digits: TabDigit) {
        digits.forEach {
            it.setDividerSize(size)
        }
    }

    fun applyDividerColor(@ColorInt color: Int, vararg digits: TabDigit) {
        digits.forEach {
            it.setDividerColor(color)
        }
    }

    /**
     * time is divided by 1000 and truncated before formatting. If more than six chars remain after
     * removing ':', nothing changes; fewer than six update only the leading positions, starting at
     * hourHigh.
     */
    fun setTime(time: Long, animate: Boolean = true) {
        val secs = (time / 1000).toInt()
        val timeString = DateTimeUtil.formatHms(secs)
        val charIndices = timeString
            .toCharArray()
            .filter { it != ':' }
            .takeIf { it.size <= 6 }

        charIndices?.also {
            LogUtils.logVerboseWithTag("InanFocus", "DigitView.setTime()-> charIndices:$it, time:$time")
        }?.forEachIndexed { index, char ->
            val highChars = this.highChars
            val lowChars = this.lowChars
            val digit = digits[index]
            val oldIndex = digitValues[index]
            // Even positions are the tens digits, odd positions the units digits
            val newIndex = if (index % 2 == 0) {
                highChars.indexOf(char)
            } else {
                lowChars.indexOf(char)
            }

            digitValues[index] = newIndex
            // Without this skip, an unchanged position would be animated or reset on every call.
            if (oldIndex == newIndex) return@forEachIndexed
            if (animate) digit.animateChange()
            // When animating, the digit is set one char back; the first char wraps to the last
            if (index % 2 == 0) {
                // Example with reverse off and animate on: tens char '3' has newIndex 3 and is set
                // to 2, while tens char '0' wraps to lastIndex 5; without animate they go straight
                // to 3 and 0.
                val idx = when (char) {
                    highChars[0] -> {
                        if (animate) highChars.lastIndex else 0
                    }

                    else -> if (animate) newIndex - 1 else newIndex
                }
                digit.setChar(idx)
            } else {
                val idx = when (char) {
                    lowChars[0] -> {
                        if (animate) lowChars.lastIndex else 0
                    }

                    else -> if (animate) newIndex - 1 else newIndex
                }
                digit.setChar(idx)
            }
        }
    }

    fun setHourVisible(visible: Boolean) {
        binding.containerHour.isVisible = visible
    }

    /**
     * The framework calls this only when DigitView itself is inflated from a layout, so a
     * DigitView built in code keeps the digits' default divider size and color.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        applyDividerSize(this.dividerSize, *digits.toTypedArray())
        val dividerColor = ResourcesCompat.getColor(resources, R.color.inan_focus_divider, null)
        applyDividerColor(dividerColor, *digits.toTypedArray())
    }

    fun setTextColor(@ColorInt color: Int) {
        digits.forEach { it.setTextColor(color) }
    }
}
