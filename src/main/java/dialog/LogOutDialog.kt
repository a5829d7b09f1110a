/*
 * Logout confirmation dialog: the close button plays the cancel sound and dismisses, while the
 * logout button plays the save sound, runs onLogout if it is set, and then dismisses.
 */
package dialog

import android.os.Bundle
import android.view.View
import app.ext.dismissSafely
import app.ui.SoundEffectManager
import com.valmevik.todolist.databinding.LogOutDialogBinding

/**
 * 退出登录确认弹窗
 */
class LogOutDialog : BaseDialog<LogOutDialogBinding>(LogOutDialogBinding::inflate) {
    var onLogout: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener(::onCloseClick)
        binding.logout.setOnClickListener(::onLogoutClick)
    }

    /**
     * 关闭弹窗
     */
    private fun onCloseClick(view: View) {
        SoundEffectManager.playCancelKey()
        dismissSafely()
    }

    /**
     * 退出登录
     */
    private fun onLogoutClick(view: View) {
        SoundEffectManager.playSaveKey()
        // The callback runs before dismissal; when it is null, the dialog just closes.
        onLogout?.invoke()
        dismissSafely()
    }
}
