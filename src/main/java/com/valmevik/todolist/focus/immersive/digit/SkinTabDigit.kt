/*
 * Wraps one inflated skin_tab_digit layout and forwards char set, char index, animation and text
 * color calls to its digit child. init loads the numeric font, and applyStyle colors the
 * container, the line and the digit background.
 */
package com.valmevik.todolist.focus.immersive.digit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.SkinTabDigitBinding

class SkinTabDigit @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding: SkinTabDigitBinding = SkinTabDigitBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        // Loaded from resources once per instance and set on the digit child, so every char uses
        // this font.
        val assetsTypeface =
            ResourcesCompat.getFont(context, R.font.inan_focus_digit_numeric_font)
        binding.digit.setTypeface(assetsTypeface)
    }

    fun applyStyle(
        @DrawableRes bgColor: Int,
        @ColorInt textColor: Int,
        @ColorInt lineColor: Int,
        @ColorInt digitBg: Int,
    ) {
        // ctn takes a drawable resource, while line and digit get plain color ints.
        binding.ctn.setBackgroundResource(bgColor)
        setTextColor(textColor)
        binding.line.setBackgroundColor(lineColor)
        binding.digit.setBackgroundColor(digitBg)
    }

    /**
     * Only the chars argument is used. After loading them, the digit is moved to index 0, which
     * SkinDigitView relies on when it clears digitValues on a reverse change.
     */
    fun setDigitChars(chars: CharArray, vararg tab: SkinTabDigit) {
        binding.digit.setChars(chars)
        binding.digit.setChar(0)
    }

    fun animateChange() {
        binding.digit.animateChange()
    }

    fun setChar(index: Int) {
        binding.digit.setChar(index)
    }

    fun setTextColor(@ColorInt color: Int) {
        binding.digit.setTextColor(color)
    }
}
