/*
 * Wraps an inflated wheel with prefix and suffix labels, gives the wheel a bundled font, and
 * exposes the wheel's position and data.
 */
package com.valmevik.todolist.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ViewNumberPickerBinding
import androidx.core.content.res.ResourcesCompat

class NumberPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The binding is attached to this layout when it is created, before init runs, so the wheel
     * already exists when init sets its font.
     */
    val binding = ViewNumberPickerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.wheel.setTypeface(ResourcesCompat.getFont(context, R.font.hanyi_textura))
    }

    /**
     * Reading asks the wheel for its current position, while writing calls setDefaultPosition.
     */
    var currentPosition: Int
        get() = binding.wheel.getCurrentPosition()
        set(value) {
            binding.wheel.setDefaultPosition(value)
        }

    /**
     * A null prefix or suffix is passed straight to setText.
     */
    fun setData(data: List<String>, prefix: String? = null, suffix: String? = null) {
        binding.wheel.setData(data)
        binding.prefix.setText(prefix)
        binding.suffix.setText(suffix)
    }

}
