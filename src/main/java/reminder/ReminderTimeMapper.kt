package reminder

import com.valmevik.todolist.App
import com.valmevik.todolist.R
import com.valmevik.todolist.notice.data.ReminderTime

fun ReminderTime.toReminderTimeVO(): ReminderTimeVO {
    return ReminderTimeVO(
        when (typeValue) {
            0 -> {
                when (indexValue != 0) {
                    true -> {
                        // For type 0 the index counts days, and whole weeks are shown as weeks: 14
                        // gives 2 weeks, 10 gives 10 days.
                        when (indexValue % 7) {
                            0 -> App.context.getString(R.string.todo_event_reminder_some_weeks, indexValue / 7)
                            else -> App.context.getString(R.string.todo_event_reminder_some_days, indexValue)
                        }
                    }
                    else -> App.context.getString(R.string.todo_event_reminder_start)
                }
            }
            else -> {
                when (indexValue != 0) {
                    // Every other type takes the index as a week count directly.
                    true -> App.context.getString(R.string.todo_event_reminder_some_weeks, indexValue)
                    else -> App.context.getString(R.string.todo_event_reminder_start)
                }
            }
        },
        // Hour and minute of the time of day, zero-padded.
        String.format("%02d", timeValue / 1000 / 60 / 60),
        String.format("%02d", timeValue / 1000 / 60 % 60),
    )
}
