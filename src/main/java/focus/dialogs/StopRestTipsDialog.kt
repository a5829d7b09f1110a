/*
 * Non-cancelable dialog with close, finish and go-on buttons plus a toggleable checkbox. The
 * caller can preset checked, the resource ids and the callbacks before showing it, and can read
 * checked inside a callback to see the user's choice. The window is centered and narrower than the
 * screen. Finish and go-on run their callback and then dismiss, while close only dismisses.
 */
package focus.dialogs

import widget.ext.intDpToPx
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogStopRestTipsBinding
import app.ext.dismissSafely

class StopRestTipsDialog : DialogFragment() {

    @StringRes
    var titleResId = 0

    @StringRes
    var descResId = 0

    var onGoOnClick: ((View) -> Unit)? = null
    var onFinishClick: ((View) -> Unit)? = null

    /**
     * The checkbox state, shared between the caller and the view. It is a plain field, so it
     * resets to false if the fragment is recreated.
     */
    var checked = false

    private lateinit var binding: DialogStopRestTipsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogStopRestTipsBinding.inflate(inflater, container, false)
        // The initial icon follows the preset value so it matches checked from the start.
        binding.checkbox.setImageResource(
            if (checked) R.drawable.ic_btn_select_checked else R.drawable.ic_btn_select_normal
        )
        // The listener sits on the whole row, not only the icon.
        binding.checkboxRoot.setOnClickListener(this::onCheckboxClicked)
        return binding.root
    }

    private fun onCheckboxClicked(view: View) {
        // Flips the flag and redraws the icon, keeping the two in step.
        checked = !checked
        binding.checkbox.setImageResource(
            if (checked) R.drawable.ic_btn_select_checked else R.drawable.ic_btn_select_normal
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return Dialog(requireContext(), R.style.ThemeTranslucent).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            this.window?.apply {
                decorView.setPadding(0, 0, 0, 0)
                val dm = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(dm)
                // The width is the screen width minus 88 dp. For example, 1080 px at density 3
                // gives 1080 − 264 = 816 px.
                attributes.width = dm.widthPixels - intDpToPx(88)
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes.gravity = Gravity.CENTER
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.close.setOnClickListener(this::onCloseClicked)

        binding.finish.setOnClickListener(this::onFinishClicked)

        binding.goon.setOnClickListener(this::onGoOnClicked)
    }

    private fun onCloseClicked(view: View) {
        dismissSafely()
    }

    private fun onFinishClicked(view: View) {
        // The callback runs before dismissal, so checked still holds the user's final choice when
        // it is read.
        onFinishClick?.invoke(view)
        dismissSafely()
    }

    private fun onGoOnClicked(view: View) {
        onGoOnClick?.invoke(view)
        dismissSafely()
    }
}
