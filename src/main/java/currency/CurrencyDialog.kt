package currency

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.SoundEffectManager
import com.valmevik.todolist.databinding.DialogLogOffBinding
import dialog.BaseDialog
import widget.ext.setOnClickListenerDebounced

/**
 * Asks before the account is cancelled (dialog_log_off): the button runs the cancellation, the
 * close icon only dismisses.
 */
class CurrencyDialog : BaseDialog<DialogLogOffBinding>(DialogLogOffBinding::inflate) {

    private var onConfirm: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            // The confirm callback cannot survive recreation, so close instead of showing a dead button.
            dismissSafely()
            return
        }
        binding.error.visibility = View.GONE
        binding.close.setOnClickListenerDebounced {
            SoundEffectManager.playCancelKey()
            dismissSafely()
        }
        binding.button.setOnClickListenerDebounced {
            SoundEffectManager.playClick()
            dismissSafely()
            onConfirm()
        }
    }

    companion object {
        fun show(fm: FragmentManager, onConfirm: () -> Unit) {
            val dialog = CurrencyDialog()
            dialog.onConfirm = onConfirm
            dialog.showDialogSafely(fm)
        }
    }
}
