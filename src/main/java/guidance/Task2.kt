/*
 * A chain link: runNext executes the next link and does nothing after the last one.
 */
package guidance

class Task2<T>(
    val value: T,
    val executor: (Task2<T>) -> Unit,
) {
    var tag: String? = null

    var next: Task2<T>? = null

    fun runNext() {
        next?.execute()
    }

    fun execute() {
        executor(this)
    }
}
