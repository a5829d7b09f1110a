/*
 * Shows a dialog whose width is the display width minus a fixed margin and whose height wraps its
 * content; its single button dismisses it. onCreateDialog builds the themed Dialog and sizes its
 * window, and onCreateView supplies the inflated content, which the DialogFragment places in that
 * dialog.
 */
package dialog2

import widget.ext.intDpToPx
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogOverrunDeviceBinding

class OverrunDeviceDialog : DialogFragment() {
    private lateinit var binding: DialogOverrunDeviceBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogOverrunDeviceBinding.inflate(inflater, container, false)
        binding.button.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = FullScreenDialog(requireContext())
        val window = dialog.window
        if (window != null) {
            // Clearing the decor view's padding lets the content use the full computed width.
            window.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = window.attributes
            val metrics = DisplayMetrics()
            // Width is the display's pixel width minus intDpToPx(90). For example, if that call
            // returns 270 on a 1080-px display, the dialog is 810 px wide. The attributes object
            // is changed in place, so width and height end up on the same LayoutParams.
            window.windowManager.defaultDisplay.getMetrics(metrics)
            // 宽为屏幕宽度-90dp
            layoutParams.width = metrics.widthPixels - intDpToPx(90)
            // 高度自适应内容
            window.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        return dialog
    }

    /**
     * A plain Dialog using the DialogStyle theme, with no behavior of its own.
     */
    private class FullScreenDialog(context: Context) :
        Dialog(context, R.style.DialogStyle)
}
