/*
 * Registers a multiple-permission launcher on the registry under the fixed key "multi_permissions"
 * as soon as the object is built. requestPermissions stores the callback and launches the request.
 * The result map, permission name to granted, goes to the stored callback. launch() unregisters
 * the launcher.
 */
package app.permission

import permission.PermissionRequester
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts

/**
 * 动态权限申请者
 *
 * */
class ActivityPermissionRequester(private val activityResultRegistry: ActivityResultRegistry):PermissionRequester {

    /**
     * Holds one callback only; a second request made before a result arrives replaces it.
     */
    private var claim: ActivityResultCallback<Map<String, Boolean>>? = null

    private val launcher: ActivityResultLauncher<Array<String>> = activityResultRegistry
        .register("multi_permissions", ActivityResultContracts.RequestMultiplePermissions()){ result ->
            deliverResult(result)
        }

    private fun deliverResult(result: Map<String, Boolean>){
        claim?.onActivityResult(result)
    }

    override fun requestPermissions(permissions: Array<String>, cb: ActivityResultCallback<Map<String, Boolean>>) {
        claim = cb
        launcher.launch(permissions)
    }

    fun launch(){
        launcher.unregister()
    }
}
