/*
 * Requests several permissions at once and ties its launcher to an owner's lifecycle. The object
 * adds itself as an observer when built; the launcher is registered in onCreate and unregistered
 * in onDestroy, when the observer is also removed. Results go to the callback passed to the latest
 * requestPermissions call. doOnPrepare runs on the first onResume only, the point where a caller
 * can start requesting.
 */
package app.permission

import permission.PermissionRequester
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.log.LogUtils
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts

/**
 * 动态权限申请者，基于ActivityResultContract和LifecycleObserver
 *
 * */
class LifecyclePermissionRequester(
    private val lifecycleOwner: LifecycleOwner,
    private val registry: ActivityResultRegistry,
    private val registerKey: String = "multiple_permission",
    private val doOnPrepare: () -> Unit = {}): PermissionRequester, DefaultLifecycleObserver {

    // Stays null until onCreate runs. requestPermissions before then stores the callback but
    // launches nothing.
    private var launcher: ActivityResultLauncher<Array<String>>? = null

    private var claim: ActivityResultCallback<Map<String, Boolean>>? = null

    // Makes doOnPrepare a one-time step even though onResume fires on every resume.
    private var launched = false

    init {
        // Adding an observer to an owner that is already started replays onCreate and the later
        // events, so the launcher is still registered.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * 请求权限处理业务逻辑
     *
     * 启动请求动态权限，这里不做权限检查，只管申请就行
     * 然后通过@param cb 的回调把是否要授予每一个权限 告知给外面
     * 进而在外面实现自己的业务逻辑
     *
     */
    override fun requestPermissions(permissions: Array<String>, cb: ActivityResultCallback<Map<String, Boolean>>) {
        LogUtils.logVerboseWithTag("INAN_CHALLENGE", "requireMultiplePermission: ${launcher!=null}")
        claim = cb
        // No permission check is done here; the system dialog decides which permissions are asked.
        launcher?.launch(permissions)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Releases the registry key so a new instance can register the same registerKey.
        launcher?.unregister()
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (launched) {
            return
        }
        launched = true
        doOnPrepare()
    }

    override fun onCreate(owner: LifecycleOwner) {
        LogUtils.logVerboseWithTag("INAN_CHALLENGE", "PermissionRequester onCreate: $registerKey")
        // The lifecycle-bound register overload throws if the owner is already at least STARTED.
        // In that case the plain overload is used, which is only released by the unregister in
        // onDestroy.
        launcher = if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            registry.register(registerKey, ActivityResultContracts.RequestMultiplePermissions()) {
                deliverResult(it)
            }
        } else {
            // Bound to the owner, so the registry can hold back results until the owner is
            // started.
            registry.register(registerKey, owner, ActivityResultContracts.RequestMultiplePermissions()) {
                deliverResult(it)
            }
        }

    }

    private fun deliverResult(result: Map<String, Boolean>){
        claim?.onActivityResult(result)
    }

}
