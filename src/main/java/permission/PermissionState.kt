package permission

/** Whether a set of runtime permissions is granted, as last seen by [PermissionController]. */
data class PermissionState(val status: Status = Status.UNKNOWN) {

    enum class Status {
        /** Not checked yet. */
        UNKNOWN,

        /** Every permission is granted. */
        GRANT,

        /** At least one permission is missing. */
        DENIED,
    }

    /** What [PermissionController.dispatch] can be asked to do. */
    enum class Event {
        /** Re-read the current grants. */
        CHECK_PERMISSION,

        /** Ask the user for the permissions that are still missing. */
        REQUEST_PERMISSION,
    }
}
