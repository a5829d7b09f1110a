package guidance

/**
 * Builds the chain of guide steps added with task and runs the first one; each step starts the
 * next by calling runNext.
 */
fun <T> buildTask(value: T, block: TaskBuilder<T>.() -> Unit) = runTasks(value, block)

/**
 * Adds a step whose body runs with its Task2 as receiver, so it can call runNext directly.
 */
fun <T> TaskBuilder<T>.task(tag: String? = null, executor: Task2<T>.() -> Unit) =
    addTask(tag) { it.executor() }
