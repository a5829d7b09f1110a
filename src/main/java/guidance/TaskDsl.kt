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

/**
 * Builds the chain of guide steps added with [add] on this value and runs the first one.
 */
fun <T> T.taskBuilder(block: TaskBuilder<T>.() -> Unit) = runTasks(this, block)

/**
 * Adds a step that gets a `next` function; calling it starts the following step.
 */
fun <T> TaskBuilder<T>.add(tag: String? = null, step: (next: () -> Unit) -> Unit) =
    addTask(tag) { task -> step { task.runNext() } }
