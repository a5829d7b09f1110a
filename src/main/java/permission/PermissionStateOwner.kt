package permission

/** Something (an activity-bound owner) that holds a [PermissionController]. */
interface PermissionStateOwner {

    fun permissionController(): PermissionController

    /** The controller's current state. */
    val state: PermissionState
        get() = permissionController().state
}
