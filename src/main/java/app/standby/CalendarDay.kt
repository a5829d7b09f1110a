package app.standby

/**
 * One cell of the standby month grid: the day's local midnight, whether it belongs to the month
 * shown and whether it is today.
 */
data class CalendarDay(
    val timeMillis: Long,
    val isCurrentMonth: Boolean,
    val isToday: Boolean,
)
