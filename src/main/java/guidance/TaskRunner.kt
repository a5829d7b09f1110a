/*
 * Builds the chain from the block and executes its first task.
 */
package guidance

fun <T> runTasks(
    value: T,
    block: TaskBuilder<T>.() -> Unit,
) {
    val builder = TaskBuilder<T>(value)
    block(builder)
    builder.build().execute()
}
