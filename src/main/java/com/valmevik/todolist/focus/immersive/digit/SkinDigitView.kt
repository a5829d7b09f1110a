/*
 * Same six-position time display as DigitView, but built from SkinTabDigit children and restyled
 * through applyStyle instead of divider setup. setTime maps each formatted char to an index in the
 * tens (0–5) or units (0–9) set, stores it in digitValues and only touches digits whose index
 * changed. Toggling reverse swaps in reversed sets, clears the cache and puts every digit back on
 * index 0 through SkinTabDigit.setDigitChars.
 */
package com.valmevik.todolist.focus.immersive.digit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.helpers.DateTimeUtil
import com.valmevik.todolist.databinding.ViewSkinDigitBinding

class SkinDigitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated and attached during construction; digits, declared after it, reads its children, so
     * this property must stay first.
     */
    private val binding = ViewSkinDigitBinding.inflate(LayoutInflater.from(context), this, true)

    private val baseHighChars = charArrayOf('0', '1', '2', '3', '4', '5')
    private val baseLowChars = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9')

    /**
     * Order matters: setTime uses list position as char position, with even indices for the tens
     * digits.
     */
    private val digits = arrayListOf(
        binding.hourHigh, binding.hourLow,
        binding.minuteHigh, binding.minuteLow,
        binding.secondHigh, binding.secondLow
    )
    private val digitValues = intArrayOf(0, 0, 0, 0, 0, 0)

    private val highChars: CharArray
        get() = if (reverse) baseHighChars.reversedArray() else baseHighChars
    private val lowChars: CharArray
        get() = if (reverse) baseLowChars.reversedArray() else baseLowChars

    var reverse: Boolean = false
        set(value) {
            field = value
            // Clearing before reloading is fine, because setDigitChars never reads digitValues;
            // both steps leave every position at index 0.
            digitValues.fill(0)
            setDigitChars(
                highChars,
                binding.hourHigh,
                binding.minuteHigh,
                binding.secondHigh
            )
            setDigitChars(
                lowChars,
                binding.hourLow,
                binding.minuteLow,
                binding.secondLow
            )
        }

    /**
     * bgColor is a drawable resource used as each digit's container background, while the other
     * three are color ints; each value is passed unchanged to every digit.
     */
    fun applyStyle(
        @DrawableRes bgColor: Int,
        @ColorInt textColor: Int,
        @ColorInt lineColor: Int,
        @ColorInt digitBg: Int
    ) {
        digits.forEach { it.applyStyle(bgColor, textColor, lineColor, digitBg) }
    }

    fun setDigitChars(cs: CharArray, vararg digits: SkinTabDigit) {
        digits.forEach {
            it.setDigitChars(cs)
        }
    }

    /**
     * Follows the same steps as DigitView.setTime, without logging. Input over six chars after
     * removing ':' is ignored, and shorter input updates only the leading positions.
     */
    fun setTime(time: Long, animate: Boolean = true) {
        val secs = (time / 1000).toInt()
        val timeString = DateTimeUtil.formatHms(secs)
        val charIndices = timeString
            .toCharArray()
            .filter { it != ':' }
            .takeIf { it.size <= 6 }

        charIndices?.forEachIndexed { index, char ->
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
            if (oldIndex == newIndex) return@forEachIndexed
            if (animate) digit.animateChange()
            // When animating, the digit is set one char back; the first char wraps to the last
            if (index % 2 == 0) {
                // Example with reverse on and animate on: units char '7' sits at index 2 of 9..0
                // and is set to 1, while units char '9', now first, wraps to lastIndex 9.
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

    fun setTextColor(@ColorInt color: Int) {
        digits.forEach { it.setTextColor(color) }
    }
}
