/*
 * Shows a wrap-content popup with three text actions. Each action reports its index (0, 1 or 2)
 * through callback and then dismisses the popup. A tap is dropped if it comes too soon after the
 * last accepted tap on the same view, unless that view is Checkable. The checked flag is separate
 * from the actions: only updateChecked sets it, and isChecked reads it back.
 */
package dialog

import app.ui.ext.getString
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.annotation.FloatRange
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime
import app.ui.popup.SafePopupWindow
import com.valmevik.todolist.databinding.PopupWindowAbandonLayoutBinding
import com.valmevik.todolist.R

/**
 * @desc 放弃显示框
 */
class AbandonPopupWindow @JvmOverloads constructor(
    val activity: Activity? = null,
    val binding: PopupWindowAbandonLayoutBinding = PopupWindowAbandonLayoutBinding.inflate(
        LayoutInflater.from(
            activity
        )
    )
) : SafePopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    /**
     * Clicks never change this flag; only updateChecked writes it.
     */
    private var checked: Boolean = false

    /**
     * 判断是否放弃了
     */
    val isChecked: Boolean
        get() = checked

    /**
     * 点击回调
     */
    var callback: (checked: Int) -> Unit = { }

    private fun setWindowAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float) {
        val lp = activity?.window?.attributes
        lp?.alpha = alpha
        activity?.window?.attributes = lp
    }

    /**
     * Stores the flag that isChecked returns and sets the abandon label to its string resource.
     */
    fun updateChecked(checked: Boolean) {
        this.checked = checked
        binding.tvAbandon.text = getString(R.string.edit_todo_abandon)
    }

    /**
     * Focusable plus outside-touchable lets the popup take key input and react to touches outside
     * its bounds.
     */
    init {
        isOutsideTouchable = true
        isFocusable = true
        elevation = 0f
        isTouchable = true
        // Each item ignores repeated clicks within 1 second
        val tvShare = binding.tvShare
        tvShare.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The gap must exceed 1000 ms. With a last accepted click at 5000, a click at 6000 is
            // ignored and one at 6001 is accepted; a Checkable view skips the time test entirely.
            if (currentTimeMillis - tvShare.getLastClickTime() > 1000L || tvShare is Checkable) {
                tvShare.setLastClickTime(currentTimeMillis)
                // Index 0 goes to the callback before dismiss runs, so the receiver still sees the
                // popup state.
                callback.invoke(0)
                dismiss()
            }
        }
        val tvAbandon = binding.tvAbandon
        tvAbandon.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvAbandon.getLastClickTime() > 1000L || tvAbandon is Checkable) {
                tvAbandon.setLastClickTime(currentTimeMillis)
                // Index 1 follows the same throttle, callback and dismiss order as the first item.
                callback.invoke(1)
                dismiss()
            }
        }
        val tvDelete = binding.tvDelete
        tvDelete.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvDelete.getLastClickTime() > 1000L || tvDelete is Checkable) {
                tvDelete.setLastClickTime(currentTimeMillis)
                // Index 2 follows the same throttle, callback and dismiss order as the first item.
                callback.invoke(2)
                dismiss()
            }
        }
        // A ColorDrawable of 0 is fully transparent, so the popup has a background object but only
        // the inflated layout is visible.
        setBackgroundDrawable(ColorDrawable(0))
    }
}
