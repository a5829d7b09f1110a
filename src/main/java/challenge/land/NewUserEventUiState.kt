/*
 * Holds a new-user task id, defaulting to -2, with 0 and -1 named as the other preset values.
 */
package challenge.land

data class NewUserEventUiState(
    private val newUserTaskId: Int = DEFAULT_TASK_ID,
) {

    companion object {

        const val INITIAL_TASK_ID = 0

        const val NONE_TASK_ID = -1

        /**
         * 默认状态
         */
        const val DEFAULT_TASK_ID = -2
    }

    val taskId: Int get() = newUserTaskId
}
