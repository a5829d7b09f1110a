/*
 * Pairs a reminder time with a mutable selection flag for list display.
 */
package app.notice.dialog

import com.valmevik.todolist.notice.data.ReminderTime

data class ReminderWrapper(
    val reminderTime: ReminderTime,
    var isSelected: Boolean = false,
)
