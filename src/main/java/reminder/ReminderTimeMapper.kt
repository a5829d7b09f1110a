/*
 * Turns a stored ReminderTime into display strings: a localized label for how far ahead the
 * reminder fires, plus the hour and minute read from its millisecond time of day.
 */
package reminder

import com.valmevik.todolist.App
import com.valmevik.todolist.R
import com.valmevik.todolist.notice.data.ReminderTime

/**
 * For example, time 32,400,000 ms (9 hours) gives hour "09" and minute "00".
 */
fun ReminderTime.toReminderTimeVO(): ReminderTimeVO {
    return ReminderTimeVO(
        when (type) {
            0 -> {
                when (index != 0) {
                    true -> {
                        // Type 0 counts days, and a multiple of 7 is shown in weeks: index 14
                        // gives the weeks string with 2, while index 10 gives the days string with
                        // 10.
                        when (index % 7) {
                            0 -> App.context.getString(R.string.todo_event_reminder_some_weeks, index / 7)
                            else -> App.context.getString(R.string.todo_event_reminder_some_days, index)
                        }
                    }
                    else -> App.context.getString(R.string.todo_event_reminder_start)
                }
            }
            else -> {
                // Any other type reads index directly as a number of weeks.
                when (index != 0) {
                    true -> App.context.getString(R.string.todo_event_reminder_some_weeks, index)
                    else -> App.context.getString(R.string.todo_event_reminder_start)
                }
            }
        },
        // Hour and minute of the time of day, zero-padded.
        String.format("%02d", time / 1000 / 60 / 60),
        String.format("%02d", time / 1000 / 60 % 60),
    )
}
