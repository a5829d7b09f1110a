package com.valmevik.todolist.activity

/**
 * A reference to the EditTodoActivity.removeReminderTime method.
 *
 * @property  instance  The activity the method is called on.
 */
class RemoveReminderTimeRef(
    private val instance: EditTodoActivity,
) : (Int) -> Unit {
    /**
     * Forwards the position unchanged; no bounds check happens here.
     */
    override fun invoke(position: Int): Unit =
        instance.removeReminderTime(position)
}
