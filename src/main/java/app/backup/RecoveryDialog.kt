/*
 * Confirmation dialog for restoring one backup. It shows the file's date and size. Only its
 * recovery button runs onConfirm before dismissing; close and cancel just dismiss.
 */
package app.backup

import android.os.Bundle
import android.view.View
import app.date.DateUtils
import app.ext.dismissSafely
import app.response.TodolistPullResponse.FileBean
import app.ui.MediaUtils
import app.ui.SoundEffectManager
import com.valmevik.todolist.databinding.DialogRecoveryDeteBinding
import dialog.BaseDialog

class RecoveryDialog : BaseDialog<DialogRecoveryDeteBinding>(DialogRecoveryDeteBinding::inflate) {

    /**
     * Read only in onViewCreated, so it must be set before the view is created; null leaves date
     * and size as the layout defines them.
     */
    var backupFile: FileBean? = null
    var onConfirm: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backupFile?.let {
            binding.apply {
                // time is in seconds, so it is multiplied by 1000 to get the milliseconds the
                // formatter takes.
                fileDate.text =
                    DateUtils.formatWithPattern(it.time * 1000, "yyyy-MM-dd HH:mm")
                MediaUtils.showFileSize(it.file, fileSize)
            }
        }
        binding.close.setOnClickListener { onCloseClicked(it) }
        binding.deteRecovery.setOnClickListener { onRecoveryClicked(it) }
        binding.cancel.setOnClickListener { onCancelClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        SoundEffectManager.playCancelKey()
        dismissSafely()
    }

    /**
     * onConfirm runs before dismissal; a null callback makes this button dismiss like cancel,
     * apart from its sound.
     */
    private fun onRecoveryClicked(view: View) {
        SoundEffectManager.playSaveKey()
        onConfirm?.invoke()
        dismissSafely()
    }

    private fun onCancelClicked(view: View) {
        SoundEffectManager.playCancelKey()
        dismissSafely()
    }
}
