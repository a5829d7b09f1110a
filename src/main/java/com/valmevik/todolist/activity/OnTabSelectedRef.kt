package com.valmevik.todolist.activity

/**
 * Represents a reference to the EditTodoActivity.onTabSelected method.
 *
 * @property  instance  The activity the method is called on.
 */
class OnTabSelectedRef(
    private val instance: EditTodoActivity,
) : (Int) -> Unit {
    /**
     * Forwards the selected tab position to the activity unchanged.
     */
    override fun invoke(position: Int): Unit =
        instance.onTabSelected(position)
}
