package timeline.ui.components

/**
 * A data class that holds the minutes value of the item's begin & end instances.
 */
data class ResizeableItem(
    val id: String,
    val beginInMinutes: Int,
    val endInMinutes: Int,
    val beginDate: Long,
) {
    // An end at or before the begin wraps over midnight into the next day.
    val durationInMinutes: Int =
        (if (endInMinutes <= beginInMinutes) endInMinutes + 1440 else endInMinutes) -
            beginInMinutes
}
