/*
 * A full-screen loading dialog that shows a message above an animated GIF and blocks user
 * dismissal by default. onCreateDialog builds the window, setDialogCancelable opens or closes the
 * back-press and cancel paths, and onViewCreated fills in the content. Set message before the view
 * is created, because it is read only once.
 */
package dialog

import widget.ext.intDpToPx
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ext.dismissSafely
import com.bumptech.glide.Glide
import com.valmevik.todolist.App
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogLoadingBinding

class LoadingDialog(private val context: Context? = null) : DialogFragment() {
    private lateinit var binding: DialogLoadingBinding
    private var cancelable = false

    /**
     * Read only in onViewCreated, so assigning it after the view exists does not change the text
     * on screen.
     */
    var message = "${App.instance.getString(R.string.bbc07)}"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the constructor's context when given, otherwise the fragment's. Back presses go to
        // the default handling only while cancelable is true, so a freshly shown dialog ignores
        // them.
        val dd = object : Dialog(context ?: requireContext(), R.style.RoundDialog) {
            override fun onBackPressed() {
                if (cancelable) {
                    super.onBackPressed()
                }
            }
        }
        // Outside touches never close it, and cancelling starts off; only setDialogCancelable can
        // turn cancelling back on.
        dd.setCanceledOnTouchOutside(false)
        dd.setCancelable(false)
        val window = dd.window
        if (window != null) {
            val decorView: View = window.decorView
            // The decor padding is cleared and the window's attribute object is given MATCH_PARENT
            // in both directions so the content can span the whole window.
            decorView.setPadding(0, 0, 0, 0)
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        return dd
    }


    fun setDialogCancelable(f : Boolean) {
        this.cancelable = f
        // The ?. skips the call when dialog is null. The flag alone still governs back presses.
        dialog?.setCancelable(f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // Whoever showed it lost it in the recreation and cannot dismiss it, so close instead
            // of covering the screen for good.
            dismissSafely()
            return
        }
        binding.tv.text = message

        Glide.with(this)
            .asGif()
            .load(R.raw.loading)
            .override(intDpToPx(48))
            .into(binding.image)
    }
}
