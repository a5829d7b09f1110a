/*
 * Shows a popup listing fun mode items and reports the type of the item the user picks. The caller
 * fills the list through showFunModes and can call measureContent to give the window fixed pixel
 * sizes before showing it. Each adapter click goes through onFunModeTypeSelected, which passes the
 * item's type to onItemClick and then closes the popup.
 */
package app.focus

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.focus.mode.FunModeAdapter
import app.focus.mode.FunModeItem
import app.log.LogUtils
import app.ui.popup.SafePopupWindow
import com.valmevik.todolist.databinding.PopupFocusSelectFunModeBinding
import view.SpacingItemDecoration
import app.ext.dp2px

class FocusSelectFunModePopupWindow(
    private val context: Context,
    private val onItemClick: (type: Int) -> Unit,
) : SafePopupWindow(context) {

    /**
     * Inflated with no parent and not attached, because the root is handed to the popup as its
     * contentView in init.
     */
    private val binding = PopupFocusSelectFunModeBinding.inflate(LayoutInflater.from(context), null, false)
    private val adapter = FunModeAdapter { t ->
        onFunModeTypeSelected(t)
    }

    init {
        contentView = binding.root
        width = LinearLayout.LayoutParams.WRAP_CONTENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(0))
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
        // Adds 12dp of spacing between list items.
        binding.recyclerview.addItemDecoration(SpacingItemDecoration(12.dp2px))
        binding.recyclerview.adapter = adapter
    }

    /**
     * Measures with width capped at the screen width (AT_MOST) and unspecified height, so the list
     * reports its natural height. The WRAP_CONTENT sizes from init are then replaced with concrete
     * pixels, which reflect whatever the list holds when this is called.
     */
    fun measureContent() {
        val screenWidth = context.resources.displayMetrics.widthPixels
        val screenHeight = context.resources.displayMetrics.heightPixels
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            screenWidth, View.MeasureSpec.AT_MOST
        )
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )
        contentView.measure(widthSpec, heightSpec)
        width = contentView.measuredWidth
        height = contentView.measuredHeight
    }

    private fun onFunModeTypeSelected(it: FunModeItem) {
        onItemClick(it.type)
        // Runs after the callback, so the caller sees the type before the window closes.
        dismiss()
    }

    fun showFunModes(types: List<FunModeItem>) {
        LogUtils.logVerboseWithTag("INAN_VIP", "FocusSelectFunModePopupWindow: ${types.joinToString { "${it.type}-${it.isCheck}" }}")
        adapter.submitList(types)
    }
}
