package com.valmevik.todolist.activity

/**
 * Represents a reference to the EditTodoActivity.onMenuOperation method.
 *
 * @property  instance  The activity the method is called on.
 */
class OnMenuOperationRef(
    private val instance: EditTodoActivity,
) : (Int) -> Unit {
    /**
     * Passes the menu value straight to the activity without checking it.
     */
    override fun invoke(value: Int): Unit =
        instance.onMenuOperation(value)
}
