package com.valmevik.todolist.activity

import com.valmevik.todolist.notice.data.ReminderTime

/**
 * Represents a reference to the EditTodoActivity.addReminderTime method.
 *
 * @property  instance  The activity the method is called on.
 */
class AddReminderTimeRef(
    private val instance: EditTodoActivity,
) : (ReminderTime, Boolean) -> Unit {
    /**
     * The reminder time and the isEditing flag are both forwarded unchanged to the activity.
     */
    override fun invoke(reminderTime: ReminderTime, isEditing: Boolean): Unit =
        instance.addReminderTime(reminderTime, isEditing)
}
