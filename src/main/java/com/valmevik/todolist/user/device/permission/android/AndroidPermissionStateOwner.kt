/*
 * Ties a PermissionController to an activity's lifecycle, so permissions are checked each time the
 * activity starts and also requested when autoStartup is set. The controller is built once from
 * the required permissions, a checker on the activity and a requester on its result registry.
 * checkPermission and requestPermission dispatch the same events on demand, and the owner stops
 * observing on destroy.
 */
package com.valmevik.todolist.user.device.permission.android

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import permission.PermissionController
import permission.PermissionState
import permission.PermissionStateOwner

import app.permission.ActivityPermissionChecker
import app.permission.ActivityPermissionRequester

class AndroidPermissionStateOwner(
    private val activity: AppCompatActivity,
    val requiredPermissions: Array<String>,
    private val autoStartup: Boolean = false
) : DefaultLifecycleObserver, PermissionStateOwner {

    private val controller = PermissionController(
        requiredPermissions,
        ActivityPermissionChecker(activity),
        ActivityPermissionRequester(activity.activityResultRegistry)
    )

    // Registered after the controller exists: adding the observer may dispatch lifecycle callbacks at once.
    init {
        activity.lifecycle.addObserver(this)
    }

    fun checkPermission() {
        permissionController().dispatch(PermissionState.Event.CHECK_PERMISSION)
    }

    fun requestPermission() {
        permissionController().dispatch(PermissionState.Event.REQUEST_PERMISSION)
    }

    override fun permissionController(): PermissionController {
        return controller
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        activity.lifecycle.removeObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // This runs on every start, not only the first, so a grant or revoke made while the
        // activity was stopped is seen. The check event is always dispatched before any request.
        permissionController().dispatch(PermissionState.Event.CHECK_PERMISSION)
        if (autoStartup) {
            permissionController().dispatch(PermissionState.Event.REQUEST_PERMISSION)
        }
    }

}
