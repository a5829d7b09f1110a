package app.model

import Pe.c_2

data class LocalPlan(
    @c_2("id")
    val id: String,
    @c_2("title")
    val title: String,
    @c_2("reminder_time")
    val reminderTime: Long = DEFAULT_REMINDER_TIME,
) {
    companion object {
        /**
         * Sentinel -1 is the default when the constructor gets no reminderTime.
         */
        const val DEFAULT_REMINDER_TIME: Long = -1
    }
}
