/*
 * Shows a full-screen loading dialog with message text and a 48dp animated GIF loaded by Glide.
 * The dialog starts non-cancelable. Its back key works only when the cancelable field is true, and
 * setDialogCancelable updates both that field and the live dialog. Set message before the view is
 * created, because onViewCreated reads it only once.
 */
package dialog

import widget.ext.intDpToPx
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.valmevik.todolist.App
import com.valmevik.todolist.databinding.DialogLoadingBinding
import com.valmevik.todolist.R

/**
 * @desc loading弹窗
 */
class LoadingDialogFragment : DialogFragment() {
    /**
     * Assigned in onCreateView and read in onViewCreated, which runs after it.
     */
    private lateinit var binding: DialogLoadingBinding

    /**
     * The default is resolved from App.context when the fragment is constructed.
     */
    var message: String =
        App.context.getString(R.string.loading)

    private var cancelable: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses reach the platform handling only while the cancelable field is true.
        val dialog = object : Dialog(requireContext(), R.style.LoadingDialog) {
            override fun onBackPressed() {
                if (cancelable) {
                    super.onBackPressed()
                }
            }
        }

        // Both outside taps and cancel start disabled, whatever the cancelable field holds.
        dialog.run {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }

        // Zero decor padding with MATCH_PARENT size lets the layout cover the whole window.
        dialog.window?.run {
            decorView.setPadding(0, 0, 0, 0)
            val layoutParams = attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        return dialog
    }

    /**
     * Before onCreateDialog runs, dialog is null, so a call at that point only changes the field.
     */
    fun setDialogCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
        dialog?.setCancelable(cancelable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tv.text = message
        // Glide.with(this) ties the load to the fragment lifecycle. A single override value sets
        // both width and height to 48dp in pixels.
        Glide.with(this).asGif()
            .load(R.raw.loading)
            .override(intDpToPx(48))
            .into(binding.image)
    }
}
