/*
 * Starts the app-lock unlock screen in response to broadcasts. Screen-on, user-present and the
 * custom "RUNNING_FRONT" action each call launchUnlockScreen. Screen-off only logs, and
 * "RUNNING_BACKGROUND" does nothing. The screen opens only when AppLocking reports the app is not
 * in the foreground, a lock password is stored and the lock status flag is on.
 */
package com.valmevik.todolist.user.settings.locks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.lock.AppLocking
import app.log.LogUtils
import com.valmevik.todolist.App
import com.valmevik.todolist.Preference

class AppLockBroadcastReceiver : BroadcastReceiver() {
    /**
     * Assigned on every onReceive but never read here; launchUnlockScreen uses App.context
     * instead.
     */
    private var context: Context? = null

    override fun onReceive(context: Context?, intent: Intent) {
        this.context = context
        when (intent.action) {
            // 屏幕息屏
            Intent.ACTION_SCREEN_OFF -> {
                LogUtils.logVerboseWithTag("locking", "广播 锁屏")
            }
            // 屏幕点亮
            Intent.ACTION_SCREEN_ON -> {
                LogUtils.logVerboseWithTag("locking", "广播 开屏")
                launchUnlockScreen()
            }
            // 用户解锁
            Intent.ACTION_USER_PRESENT -> {
                LogUtils.logVerboseWithTag("locking", "广播 解锁")
                launchUnlockScreen()
            }
            "RUNNING_BACKGROUND" -> {

            }
            "RUNNING_FRONT" -> {
                launchUnlockScreen()
            }
        }
    }

    private fun launchUnlockScreen() {
        if (!AppLocking.isInForeground()){
            if (!Preference.appLockPassword.isNullOrEmpty() && Preference.isAppLockStatus) {
                // If App.context is null, nothing is launched and no error is raised.
                App.context?.apply {
                    val intent = Intent(this, AppUnlockingActivity::class.java)
                    // NEW_TASK is needed because the activity is started from an application
                    // context rather than an activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }
        }
    }
}
