/*
 * Shows a prompt that the back button cannot close, with title, description and button labels
 * taken from public properties that must be set before the view is created. onViewCreated copies
 * those values into the binding and wires up the buttons. Each button plays a key sound, runs its
 * callback if one is set, then calls dismissSafely. The optional top close button runs no
 * callback. The dismiss override plays the slideInFromBottom animation on the content and does the
 * real dismiss in its completion block.
 */
package focus.dialogs

import animation.animateIn
import app.ui.anim.slideInFromBottom
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import app.ext.dismissSafely
import app.log.LogUtils
import app.ui.SoundEffectManager
import com.valmevik.todolist.databinding.FocusCameraPermissionToastDialogBinding
import dialog.BaseDialog
import widget.ext.isNotNullOrEmpty

class FocusCameraPermissionToastDialog : BaseDialog<FocusCameraPermissionToastDialogBinding>(FocusCameraPermissionToastDialogBinding::inflate) {

    var okCallback: (() -> Unit)? = null
    var closeCallback: (() -> Unit)? = null
    /**
     * The top close button is made visible and clickable only when this is true; otherwise it
     * keeps the visibility from the layout.
     */
    var showDialogCloseButton: Boolean = false

    var titleText: String? = null
    var descText: String? = null
    var okText: String? = null
    var closeText: String? = null

    /**
     * Back presses are ignored, so the user has to leave through one of the buttons.
     */
    override fun canDismissOnBack(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 播放显示动画
        binding.content.animateIn()
        if (!TextUtils.isEmpty(titleText)) {
            binding.textExp.text = titleText
        }
        // An empty or null description hides its view. The title, ok and close labels instead keep
        // the layout's text when they are not set.
        binding.desc.isVisible = descText.isNotNullOrEmpty()
        binding.desc.text = descText
        if (okText != null) {
            binding.ok.text = okText
        }
        if (closeText != null) {
            binding.close.text = closeText
        }
        if (showDialogCloseButton) {
            binding.dialogClose.isVisible = true
            binding.dialogClose.setOnClickListener(::onDialogCloseClicked)
        }
        binding.close.setOnClickListener(::onCloseClicked)
        binding.ok.setOnClickListener(::onOkClicked)
    }

    private fun onDialogCloseClicked(view: View) {
        SoundEffectManager.playSaveKey()
        dismissSafely()
    }

    private fun onCloseClicked(view: View) {
        SoundEffectManager.playSaveKey()
        closeCallback?.invoke()
        dismissSafely()
    }

    private fun onOkClicked(view: View) {
        SoundEffectManager.playSaveKey()
        okCallback?.invoke()
        dismissSafely()
    }

    override fun dismissAllowingStateLoss() {
        binding.content.slideInFromBottom {
            // Errors from the dismiss after the exit animation are only logged
            try {
                super.dismissAllowingStateLoss()
            } catch (e: Throwable) {
                LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", e)
            }
        }
    }

}
