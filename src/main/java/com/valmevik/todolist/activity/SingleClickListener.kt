/*
 * Debounces taps on the logout view, plays a click sound, and shows a logout confirmation dialog.
 * The dialog's callback performs the logout inside the activity's lifecycle scope.
 */
package com.valmevik.todolist.activity

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.ui.SoundEffectManager
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime
import app.ext.showDialogSafely
import com.valmevik.todolist.user.login.LoginManager
import dialog.LogOutDialog
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class SingleClickListener(
        private val target: View,
        private val delayMillis: Long,
        private val activity: UserInfoActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // Uses the same time gate as the image listener, so a tap within delayMillis of the last
        // accepted one does nothing unless the view is checkable.
        if (now - target.getLastClickTime() > delayMillis || target is Checkable) {
            target.setLastClickTime(now)
            var mLogoutView = target as TextView
            // 播放点击音效
            SoundEffectManager.playClick()
            val logoutDialog = LogOutDialog()
            // Launching in lifecycleScope ties the logout work to the activity, so it is cancelled
            // if the activity is destroyed.
            logoutDialog.onLogout = {
                activity.lifecycleScope.launch {
                    LoginManager.logout(activity)
                }
            }
            logoutDialog.showDialogSafely(activity.supportFragmentManager)
        }
    }

}
