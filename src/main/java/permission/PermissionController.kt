package permission

import app.permission.ActivityPermissionChecker

/**
 * Keeps the grant state of [permissions]: CHECK_PERMISSION re-reads it from [checker];
 * REQUEST_PERMISSION asks [requester] for the missing ones (nothing when all are granted) and
 * updates the state from the result.
 */
class PermissionController(
    private val permissions: Array<String>,
    private val checker: ActivityPermissionChecker,
    private val requester: PermissionRequester,
) {
    var state: PermissionState = PermissionState()
        private set

    fun dispatch(event: PermissionState.Event) {
        when (event) {
            PermissionState.Event.CHECK_PERMISSION -> check()
            PermissionState.Event.REQUEST_PERMISSION -> request()
        }
    }

    private fun check() {
        state = PermissionState(
            if (permissions.all { checker.isGranted(it) }) PermissionState.Status.GRANT
            else PermissionState.Status.DENIED
        )
    }

    private fun request() {
        val missing = permissions.filterNot { checker.isGranted(it) }
        if (missing.isEmpty()) {
            state = PermissionState(PermissionState.Status.GRANT)
            return
        }
        requester.requestPermissions(missing.toTypedArray()) { result ->
            // A permission counts as granted when the result says so or the system already has it.
            state = PermissionState(
                if (missing.all { result[it] == true || checker.isGranted(it) }) PermissionState.Status.GRANT
                else PermissionState.Status.DENIED
            )
        }
    }
}
