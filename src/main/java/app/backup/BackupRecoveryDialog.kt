/*
 * Shows an informational backup-recovery dialog whose close and acknowledge buttons both only play
 * a sound and dismiss it.
 */
package app.backup

import android.os.Bundle
import android.view.View
import app.ext.dismissSafely
import app.ui.SoundEffectManager
import com.valmevik.todolist.databinding.DialogBackupRecoveryViewBinding
import dialog.BaseDialog

class BackupRecoveryDialog :
    BaseDialog<DialogBackupRecoveryViewBinding>(DialogBackupRecoveryViewBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            close.setOnClickListener { onCloseClicked(it) }
            iSee.setOnClickListener { onSeeClicked(it) }
        }
    }

    /**
     * Close plays the cancel sound and acknowledge plays the save sound; neither button changes
     * any other state.
     */
    private fun onCloseClicked(view: View) {
        SoundEffectManager.playCancelKey()
        dismissSafely()
    }

    private fun onSeeClicked(view: View) {
        SoundEffectManager.playSaveKey()
        dismissSafely()
    }
}
