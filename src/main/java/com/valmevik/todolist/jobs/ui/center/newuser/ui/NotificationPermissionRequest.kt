/*
 * Asks for notification permission when a shared flag allows it. run reads the flag, checks
 * whether notifications are already enabled, and looks up the FragmentActivity. Only when
 * notifications are off and an activity exists does it call the helper, passing a callback that
 * launches the POST_NOTIFICATIONS request.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import android.Manifest
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.ui.NotificationPermissionHelper
import challenge.findFragmentActivity

class NotificationPermissionRequest(
    private val context: Context,
    private val permissionGranted: MutableState<Boolean>,
    private val launcher: ManagedActivityResultLauncher<String, Boolean>,
) {
    suspend fun run() {
        if (permissionGranted.value) { //权限请求&&权限适配
            val activity = context.findFragmentActivity()
            val hasPermission = NotificationPermissionHelper.isNotificationEnabled(context)
            // No request is made when notifications are already enabled or when the context is not
            // inside a FragmentActivity.
            if (!hasPermission && activity != null) {
                NotificationPermissionHelper.requestOrShowPermissionDialog(act = activity) {
                    requestNotificationPermission(launcher)
                }
            }
        }
    }

    private companion object {
        private fun requestNotificationPermission(
            launcher: ManagedActivityResultLauncher<String, Boolean>
        ) {
            // The answer arrives in the onResult given when the launcher was registered, not here.
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

}
