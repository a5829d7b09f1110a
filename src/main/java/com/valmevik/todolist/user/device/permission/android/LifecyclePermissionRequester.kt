/*
 * Launches the system multiple-permission request through an ActivityResultRegistry and passes the
 * result map to the callback from the latest requestPermissions call. The launcher is only
 * registered in onCreate, so a request made earlier finds it null and launches nothing, though its
 * callback is still kept. doOnPrepare runs once, on the first resume.
 */
package com.valmevik.todolist.user.device.permission.android

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import permission.PermissionRequester as MultiplePermissionRequester

import app.log.LogUtils

class LifecyclePermissionRequester(
    lifecycleOwner: LifecycleOwner,
    private val registry: ActivityResultRegistry,
    private val registerKey: String = "multiple_permission",
    private val doOnPrepare: () -> Unit = {}
) : MultiplePermissionRequester, DefaultLifecycleObserver {

    private var launcher: ActivityResultLauncher<Array<String>>? = null
    private var resultCallback: ActivityResultCallback<Map<String, Boolean>>? = null
    private var prepared = false

    // Registered after the state above: adding the observer may dispatch lifecycle callbacks at once.
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun requestPermissions(permissions: Array<String>, cb: ActivityResultCallback<Map<String, Boolean>>) {
        LogUtils.logVerboseWithTag("INAN_CHALLENGE", "requireMultiplePermission: ${launcher != null}")
        resultCallback = cb
        launcher?.launch(permissions)
    }

    override fun onCreate(owner: LifecycleOwner) {
        LogUtils.logVerboseWithTag("INAN_CHALLENGE", "PermissionRequester onCreate: $registerKey")
        // Registering with a lifecycle owner is only allowed before that owner reaches STARTED, so
        // this object must be constructed before its owner starts.
        launcher = registry.register(
            registerKey,
            owner,
            ActivityResultContracts.RequestMultiplePermissions(),
            object : ActivityResultCallback<Map<String, Boolean>> {
                override fun onActivityResult(map: Map<String, Boolean>) {
                    resultCallback?.onActivityResult(map)
                }

            }
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The prepared flag stops later resumes from running doOnPrepare again.
        if (!prepared) {
            prepared = true
            doOnPrepare()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

}
