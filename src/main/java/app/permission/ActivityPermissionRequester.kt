package app.permission

import permissions.PermissionRequester
import i.a_2
import i.h_2
import i.j_2

/**
 * 动态权限申请者
 *
 * */
class ActivityPermissionRequester(private val activityResultRegistry: j_2):PermissionRequester {

    private var claim: a_2<Map<String, Boolean>>? = null

    /**
     * Registered at construction under the fixed key "multi_permissions".
     */
    private val launcher: h_2<Array<String>> = activityResultRegistry
        .j("multi_permissions", j.b_2.k_2()){ result ->
            deliverResult(result)
        }

    private fun deliverResult(result: Map<String, Boolean>){
        claim?.g(result)
    }

    override fun requestPermissions(permissions: Array<String>, cb: a_2<Map<String, Boolean>>) {
        // Replaces any earlier callback, so only the latest one receives the result map.
        claim = cb
        launcher.b(permissions)
    }

    fun launch(){
        launcher.d()
    }
}
