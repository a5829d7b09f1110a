/*
 * Shows a fixed-width message dialog with an ok and a no button. Each button plays its sound, runs
 * its optional callback and then dismisses. Touches outside, cancel and the back key are all
 * ignored, so the buttons are the only way to close it.
 */
package dialog2

import widget.ext.intDpToPx
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.common.nonNullArgument
import app.ext.dismissSafely
import app.ui.SoundEffectManager
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogSingleMessageBinding

class SingleMessageDialog : DialogFragment() {

    /**
     * Kept in the fragment's arguments, so a dialog restored after recreation shows it too. Assigned
     * before the dialog is shown.
     */
    var message: String by nonNullArgument("")

    /**
     * Plain fields, not arguments. When one is null, its button only plays the sound and
     * dismisses.
     */
    var onOkClick: (() -> Unit)? = null
    var onNoClick: (() -> Unit)? = null

    /**
     * Set in onCreateView and read in onViewCreated, which runs after it.
     */
    private lateinit var binding: DialogSingleMessageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogSingleMessageBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return NoBackDialog(requireContext()).apply {
            // Together with NoBackDialog, these make the buttons the only way out.
            setCanceledOnTouchOutside(false)
            setCancelable(false)

            window?.run {
                // The decor padding is cleared so the content fills the 286dp width, converted to
                // pixels. The height follows the message.
                decorView.setPadding(0, 0, 0, 0)
                attributes.width = intDpToPx(286)
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.info.text = message
        binding.ok.setOnClickListener(::onOkClicked)
        binding.no.setOnClickListener(::onNoClicked)
    }

    private fun onOkClicked(view: View) {
        SoundEffectManager.playSaveKey()
        // The callback runs before the dismiss, while the fragment is still attached.
        onOkClick?.invoke()
        dismissSafely()
    }

    private fun onNoClicked(view: View) {
        SoundEffectManager.playCancelKey()
        onNoClick?.invoke()
        dismissSafely()
    }

    // Ignores the back key so the dialog can only be closed with its buttons
    private class NoBackDialog(context: Context) : Dialog(context, R.style.full_screen_dialog) {

        override fun onBackPressed() {

        }
    }
}
