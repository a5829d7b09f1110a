/*
 * A focusable popup with a transparent background whose view is an inflated PopTaskQuestionBinding
 * layout. Callers assign text to change the label it shows.
 */
package app.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import app.ui.popup.SafePopupWindow
import com.valmevik.todolist.databinding.PopTaskQuestionBinding

class TaskQuestionPopup(context: Context) :
    SafePopupWindow(context) {
    val binding: PopTaskQuestionBinding =
        PopTaskQuestionBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        isOutsideTouchable = true
        isFocusable = true
        elevation = 0f
        isTouchable = true

        contentView = binding.root
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * The backing field keeps the last value. Each assignment also writes straight into
     * binding.tv, so set it on the UI thread.
     */
    var text: String = ""
        set(value) {
            field = value
            binding.tv.text = value
        }
}
