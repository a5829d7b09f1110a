/*
 * Debounces taps on the avatar image and opens the head settings dialog. The dialog is given the
 * saved photo and an avatar edit callback bound to the activity.
 */
package com.valmevik.todolist.activity

import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime
import com.valmevik.todolist.user.login.LoginManager
import userhead.dialog.UserHeadSettingDialog

class SingleClickImageListener(
        private val target: View,
        private val delayMillis: Long,
        private val activity: UserInfoActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // Accepts a tap only when more than delayMillis has passed since the stored time, and
        // checkable views skip this check. For example, with a 500 ms delay, a tap 300 ms after
        // the last accepted one is ignored.
        if (now - target.getLastClickTime() > delayMillis || target is Checkable) {
            // The time is stored before the dialog opens, so a quick second tap cannot open a
            // second dialog.
            target.setLastClickTime(now)
            // 参数类型转换一次
            var mUserHeadView = target as AppCompatImageView
            UserHeadSettingDialog.show(
                    activity.supportFragmentManager,
                    LoginManager.getPhoto(),
                    AvatarEditFunction(activity)
            )
        }
    }

}
