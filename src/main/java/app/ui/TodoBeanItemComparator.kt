package app.ui

import app.quadrant.TodoBeanItem

/**
 * Orders list rows by their plans with [TodoComparator]; rows without a plan go last.
 */
class TodoBeanItemComparator : Comparator<TodoBeanItem> {
    private val todoComparator = TodoComparator()

    override fun compare(first: TodoBeanItem, second: TodoBeanItem): Int {
        val a = first.bean
        val b = second.bean
        return when {
            a == null && b == null -> 0
            a == null -> 1
            b == null -> -1
            else -> todoComparator.compare(a, b)
        }
    }
}
