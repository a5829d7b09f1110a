/*
 * Custom numeric keypad with ten digit keys and a delete key, which reports presses to one
 * OnPasswordInputListener. All keys share a single click handler, this view by default. The
 * handler plays a click sound and maps the pressed view's id to a digit, or to a delete for
 * anything else. Callers can restyle the digit backgrounds, hide the delete key and reach the
 * forgot-password label to attach their own behaviour.
 */
package com.valmevik.todolist.user.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.SoundEffectManager
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.LayoutPasswordKeyboardViewBinding

class PasswordKeyBordView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs), View.OnClickListener {

    private lateinit var binding: LayoutPasswordKeyboardViewBinding
    var inputListener: OnPasswordInputListener? = null

    init {
        // Inflating with this as the parent attaches the layout, so the returned view is this one
        // and binding finds the keys inside it.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_password_keyboard_view, this)
        binding = LayoutPasswordKeyboardViewBinding.bind(view)
        setKeyClickListener()

    }

    /**
     * Passing null clears every key's listener, and passing another listener bypasses onClick and
     * its sound.
     */
    fun setKeyClickListener(listener: OnClickListener? = this) {
        binding.apply {
            tvItem0.setOnClickListener(listener)
            tvItem1.setOnClickListener(listener)
            tvItem2.setOnClickListener(listener)
            tvItem3.setOnClickListener(listener)
            tvItem4.setOnClickListener(listener)
            tvItem5.setOnClickListener(listener)
            tvItem6.setOnClickListener(listener)
            tvItem7.setOnClickListener(listener)
            tvItem8.setOnClickListener(listener)
            tvItem9.setOnClickListener(listener)
            constraintDelete.setOnClickListener(listener)
        }
    }

    override fun onClick(v: View?) {

        SoundEffectManager.playClick()
        // Any id not matched here, including the delete key's or a null view, yields -1. For
        // example, tv_item_7 gives 7 and the delete key gives -1.
        val index = when (v?.id) {
            R.id.tv_item_0 -> 0
            R.id.tv_item_1 -> 1
            R.id.tv_item_2 -> 2
            R.id.tv_item_3 -> 3
            R.id.tv_item_4 -> 4
            R.id.tv_item_5 -> 5
            R.id.tv_item_6 -> 6
            R.id.tv_item_7 -> 7
            R.id.tv_item_8 -> 8
            R.id.tv_item_9 -> 9
            else -> -1
        }

        // With no listener set, a press only plays the sound.
        if (index != -1) {
            inputListener?.onDigitInput(index)
        } else {
            inputListener?.onDelete()
        }
    }

    fun getForgetPasswordView(): TextView {
        return binding.tvForgetPassword
    }

    fun hideDeleteButton() {
        binding.constraintDelete.visibility = View.GONE
    }

    interface OnPasswordInputListener {
        fun onDigitInput(digit: Int)
        fun onDelete()
    }


    fun setOnPasswordInputListener(listener: OnPasswordInputListener) {
        inputListener = listener
    }

    /**
     * Only the digit keys are restyled, and the delete key keeps its own background.
     */
    fun setTheme(drawable: Int = R.drawable.calendar_date_select_bg) {
        binding.tvItem0.setBackgroundResource(drawable)
        binding.tvItem1.setBackgroundResource(drawable)
        binding.tvItem2.setBackgroundResource(drawable)
        binding.tvItem3.setBackgroundResource(drawable)
        binding.tvItem4.setBackgroundResource(drawable)
        binding.tvItem5.setBackgroundResource(drawable)
        binding.tvItem6.setBackgroundResource(drawable)
        binding.tvItem7.setBackgroundResource(drawable)
        binding.tvItem8.setBackgroundResource(drawable)
        binding.tvItem9.setBackgroundResource(drawable)

    }

}
