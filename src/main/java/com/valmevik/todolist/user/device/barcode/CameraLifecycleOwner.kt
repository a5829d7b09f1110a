/*
 * Mirrors a host lifecycle into its own LifecycleRegistry, so camera work can bind to a lifecycle
 * that only reaches RESUMED once camera permission is granted. The init block subscribes to the
 * host. Each host callback logs the registry's current state and forwards the same event. The
 * exception is ON_RESUME, which is gated on the permission status.
 */
package com.valmevik.todolist.user.device.barcode

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import permission.PermissionState
import permission.PermissionStateOwner
import app.log.LogUtils

/**
 * 跟随宿主的生命周期，但只有在相机权限已授予时才进入 RESUMED 的 LifecycleOwner
 */
internal class CameraLifecycleOwner(
    private val androidLifecycleOwner: LifecycleOwner,
    private val permissionStateOwner: PermissionStateOwner
) : LifecycleOwner, DefaultLifecycleObserver {

    private val tag = "CameraLifecycleOwner"

    /**
     * Owned here and exposed as lifecycle; its state moves only when the host callbacks below
     * forward events.
     */
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    init {
        androidLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        LogUtils.logDebugWithTag(tag, "onCreate: currentState=${lifecycleRegistry.currentState}")
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        LogUtils.logDebugWithTag(tag, "onDestroy: currentState=${lifecycleRegistry.currentState}")
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        // Unsubscribing after forwarding ON_DESTROY detaches from the host once this owner's
        // lifecycle has ended.
        androidLifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        LogUtils.logDebugWithTag(tag, "onPause: currentState=${lifecycleRegistry.currentState}")
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    override fun onResume(owner: LifecycleOwner) {
        LogUtils.logDebugWithTag(tag, "onResume: currentState=${lifecycleRegistry.currentState}")
        // 只有在相机权限已授予时才分发 ON_RESUME
        if (permissionStateOwner.state.status == PermissionState.Status.GRANT) {
            // Permission is read only at the host's resume; if it is not GRANT then, the registry
            // stays at STARTED until a later host resume.
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        LogUtils.logDebugWithTag(tag, "onStart: currentState=${lifecycleRegistry.currentState}")
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onStop(owner: LifecycleOwner) {
        LogUtils.logDebugWithTag(tag, "onStop: currentState=${lifecycleRegistry.currentState}")
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }
}
