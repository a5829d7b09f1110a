/*
 * Mood deletion confirmation dialog. Each of its two buttons plays the save sound, runs its
 * optional callback (onCancel for close, onConfirm for ok), and then dismisses.
 */
package dialog

import android.os.Bundle
import android.view.View
import app.ext.dismissSafely
import app.ui.SoundEffectManager
import com.valmevik.todolist.databinding.MoodDeleteDialogBinding

/**
 * 心情删除弹窗
 */
class MoodDeleteDialog : BaseDialog<MoodDeleteDialogBinding>(MoodDeleteDialogBinding::inflate) {

    var title: String? = null
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener(::onCloseClick)
        binding.ok.setOnClickListener(::onOkClick)
    }

    /**
     * 关闭弹窗
     */
    private fun onCloseClick(view: View) {
        SoundEffectManager.playSaveKey()
        // Runs before dismissal; when it is null, the dialog just closes.
        onCancel?.invoke()
        dismissSafely()
    }

    /**
     * 确定按钮
     */
    private fun onOkClick(view: View) {
        SoundEffectManager.playSaveKey()
        // Runs before dismissal, so the caller acts on the confirmation first.
        onConfirm?.invoke()
        dismissSafely()
    }
}
