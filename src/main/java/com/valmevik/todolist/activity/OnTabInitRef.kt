package com.valmevik.todolist.activity

/**
 * Represents a reference to the EditTodoActivity.onTabInit method.
 *
 * @property  instance  The activity the method is called on.
 */
class OnTabInitRef(
    private val instance: EditTodoActivity,
) : (Int) -> Unit {
    /**
     * Forwards the tab position to the activity unchanged.
     */
    override fun invoke(position: Int): Unit =
        instance.onTabInit(position)
}
