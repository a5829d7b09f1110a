/*
 * Shows a confirm-or-close dialog whose icon, title and description come from resource ids set
 * before it is shown. It reports the user's choice through onConfirm or onCancel, dismisses itself
 * after either tap, and forwards every dismissal to a listener set from outside.
 */
package dialog

import dialogs.DismissListenerSetter
import app.ext.dismissSafely
import app.ui.SoundEffectManager
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogRemindDateBinding
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

class RemindDateDialog : BaseDialog<DialogRemindDateBinding>(DialogRemindDateBinding::inflate),
    DismissListenerSetter {

    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    private var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * These three ids are read only in onViewCreated, so changes made after the view is created
     * never reach the screen.
     */
    var iconRes: Int = R.drawable.bg_day_g
    var titleRes: Int = R.string.remind_date_open_title
    var descRes: Int = R.string.remind_date_open_desc

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        dismissListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener {
            onCancel?.invoke()
            dismissSafely()
        }
        binding.ok.setOnClickListener {
            SoundEffectManager.playSaveKey()
            onConfirm?.invoke()
            dismissSafely()
        }
        binding.ivTop.setImageResource(iconRes)
        binding.tvTitle.setText(titleRes)
        binding.tvDesc.setText(descRes)
    }

    /**
     * Forwards the dismissal to the listener stored by setOnDismissListener after the base
     * handling; when no listener is stored, nothing is forwarded.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.apply {
            onDismiss(dialog)
        }
    }

}
