/*
 * Acts as a GuideManager listener that asks for the notification permission once its window is
 * ready, and removes itself when the result comes back. attachManager must come first, because
 * while manager is null the removeListener calls do nothing.
 */
package com.valmevik.todolist.activity.todolist

import android.Manifest
import android.os.Build
import app.permission.LifecyclePermissionRequester

class NotificationPermissionController(private val permissionRequester: LifecyclePermissionRequester) : GuideManager.Listener {

    private var manager: GuideManager? = null

    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        this.manager = manager
    }

    override fun onWindowReady() {
        super.onWindowReady()
        requestPermission();
    }

    fun requestPermission() {
        // Below TIRAMISU notifications need no runtime permission, so nothing is asked and the
        // listener leaves at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //注册回调事件
            permissionRequester.requestPermissions(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            ) {
                this.onPermissionResult(it)
            }
        } else {
            manager?.removeListener(this)
        }
    }


    private fun onPermissionResult(result: Map<String, Boolean>) {
        //结果的回调
        manager?.removeListener(this)
    }

}
