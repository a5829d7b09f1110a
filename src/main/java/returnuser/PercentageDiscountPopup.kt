/*
 * Shows the inflated discount layout in a popup window sized to its content. The init block
 * installs the binding's root as the content view with a transparent background. It also makes the
 * popup focusable and lets touches outside the popup dismiss it.
 */
package returnuser

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.popup.SafePopupWindow
import com.valmevik.todolist.databinding.PopupPercentageDiscountBinding

/**
 * 折扣提示框
 */
class PercentageDiscountPopup(context: Context) :
    SafePopupWindow(context) {

    val binding = PopupPercentageDiscountBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        elevation = 0f
        isTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
