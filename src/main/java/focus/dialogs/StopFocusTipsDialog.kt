/*
 * Non-cancelable dialog with close, finish and go-on buttons. Callers set the optional title and
 * description resources and the two callbacks before showing it. onCreateView applies the texts,
 * onCreateDialog builds a full-width, centered translucent window, and onViewCreated wires the
 * buttons. Finish and go-on run their callback and then dismiss, while close only dismisses.
 */
package focus.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogStopFocusTipsBinding
import app.ext.dismissSafely
import app.focus.FocusPref

class StopFocusTipsDialog : DialogFragment() {

    /**
     * Zero means unset, and the layout's own text is then kept.
     */
    @StringRes
    var titleResId = 0

    @StringRes
    var descResId = 0

    /**
     * These are plain fields that are not saved in arguments, so they are null again if the system
     * recreates the fragment.
     */
    var onGoOnClick: ((View) -> Unit)? = null
    var onFinishClick: ((View) -> Unit)? = null

    private lateinit var binding: DialogStopFocusTipsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogStopFocusTipsBinding.inflate(inflater, container, false)
        if (titleResId != 0) binding.title.setText(titleResId)
        if (descResId != 0) binding.desc.setText(descResId)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both the fragment flag and the Dialog flags are set, so neither back presses nor outside
        // touches close it and only the buttons dismiss it.
        isCancelable = false
        return Dialog(requireContext(), R.style.ThemeTranslucent).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            this.window?.apply {
                decorView.setPadding(0, 0, 0, 0)
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes.gravity = Gravity.CENTER
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.close.setOnClickListener(this::onCloseClicked)

        binding.finish.setOnClickListener(this::onFinishClicked)

        binding.goon.setOnClickListener(this::onGoOnClicked)

        // The warning is only shown for immersive mode type 7
        binding.roomWarning.visibility =
            if (FocusPref.getImmersiveModeType() == 7) View.VISIBLE else View.GONE
    }

    private fun onCloseClicked(view: View) {
        dismissSafely()
    }

    private fun onFinishClicked(view: View) {
        // The callback runs before dismissSafely, while the dialog is still attached.
        onFinishClick?.invoke(view)
        dismissSafely()
    }

    private fun onGoOnClicked(view: View) {
        onGoOnClick?.invoke(view)
        dismissSafely()
    }
}
