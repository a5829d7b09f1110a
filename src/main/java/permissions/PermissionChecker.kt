package permissions

/** Reads the grant state of runtime permissions of type [T] (e.g. a permission name). */
interface PermissionChecker<T> {

    fun isGranted(permission: T): Boolean

    /** Whether the system advises explaining why [permission] is needed before asking again. */
    fun shouldShowRationale(permission: T): Boolean
}
