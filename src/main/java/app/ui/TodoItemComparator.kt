package app.ui

import app.quadrant.TodoBeanItem

/**
 * Orders list items by their plans as [TodoComparator] does; items without a plan (headers) go
 * first.
 */
class TodoItemComparator : Comparator<TodoBeanItem> {

    private val beans = TodoComparator()

    override fun compare(o1: TodoBeanItem, o2: TodoBeanItem): Int = beans.compare(o1.bean, o2.bean)
}
