package app.tasks.filter

/** State of a task sample the specifications test. */
enum class TaskStatus {
    INCOMPLETED,
    COMPLETED,
    ABANDONED,
}
