/*
 * Collects tasks in the order they are added and links each to the one that follows. build returns
 * the head and throws NoSuchElementException when no task was added.
 */
package guidance

class TaskBuilder<T>(val value: T) {
    private val tasks = mutableListOf<Task2<T>>()

    /**
     * 构建任务
     *
     * @return 第一个任务
     */
    fun build(): Task2<T> {
        tasks.forEachIndexed { index, task ->
            task.next = tasks.getOrNull(index + 1)
        }
        return tasks.first()
    }

    fun addTask(tag: String? = null, executor: (task: Task2<T>) -> Unit) {
        val task = Task2(value, executor)
        task.tag = tag
        tasks += task
    }
}
