/*
 * Shows a wrap-content popup inflated from the keep-alive layout, with a transparent background,
 * that takes focus and closes on outside touches. Tapping the acquire view calls onCloseClicked,
 * which clears the keep-alive-shown preference and then dismisses the popup.
 */
package focus.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.focus.FocusPref
import app.ui.popup.SafePopupWindow
import com.valmevik.todolist.R

class ExitPopup(activity: Activity) : SafePopupWindow(activity) {
    init {
        contentView = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_keep_alive, null)
        contentView.findViewById<TextView>(R.id.survivalAcquire).setOnClickListener {
            onCloseClicked(activity, this, it)
        }
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
    }

    companion object {
        fun onCloseClicked(activity: Activity, ref: ExitPopup, it: View) {
            FocusPref.setKeepAlivePopupShown(false)
            // The preference is cleared first, so it is cleared either way: dismiss is skipped
            // once the activity is finishing, and runCatching swallows any exception dismiss
            // throws.
            if (!activity.isFinishing) {
                runCatching {
                    ref.dismiss()
                    Unit
                }.getOrNull()
            }
        }
    }
}
