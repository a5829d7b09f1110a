/*
 * Adapts an ActivityResultRegistry to the permission.PermissionRequester interface by observing
 * its own lifecycle. Construction adds it as an observer, and onCreate registers a
 * multiple-permission launcher under registerKey. requestPermissions stores the caller's callback
 * and launches, and each registry result is forwarded to whichever callback was stored last.
 * onResume runs doOnPrepare once.
 */
package com.valmevik.todolist.square.util

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.log.LogUtils

/**
 * 权限请求转接类，通过传入的 [ActivityResultRegistry] 注册多权限请求并转发回调。
 */
class PermissionRequester(
    lifecycleOwner: LifecycleOwner,
    private val registry: ActivityResultRegistry,
    private val registerKey: String = "multiple_permission",
    private val doOnPrepare: () -> Unit = {}
) : permission.PermissionRequester, DefaultLifecycleObserver {

    // Adding the observer replays callbacks up to the owner's current state. The registry refuses
    // to register once the owner is STARTED, so this object must be built before then.
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    private var permissionCallback: ActivityResultCallback<Map<String, Boolean>>? = null

    override fun requestPermissions(
        permissions: Array<String>,
        cb: ActivityResultCallback<Map<String, Boolean>>
    ) {
        LogUtils.logDebugWithTag(
            "TARN_CHALLENGE",
            "requireMultiplePermission: ${permissionLauncher != null}"
        )
        // Only one callback is kept, so a second request made before the first result arrives
        // replaces the first callback. Before onCreate the launcher is null, so nothing is
        // launched.
        permissionCallback = cb
        permissionLauncher?.launch(permissions)
    }

    override fun onCreate(owner: LifecycleOwner) {
        LogUtils.logDebugWithTag("TARN_CHALLENGE", "PermissionRequester onCreate: $registerKey")
        permissionLauncher = registry.register(
            registerKey,
            owner,
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            permissionCallback?.onActivityResult(it)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    /**
     * [owner] 的 [Lifecycle] 过程中，第一次达到 [Lifecycle.State.RESUMED] 触发
     */
    private var prepared = false
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (prepared) return
        prepared = true
        doOnPrepare()
    }
}
