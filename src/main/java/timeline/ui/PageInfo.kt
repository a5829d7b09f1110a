package timeline.ui

import androidx.compose.runtime.Immutable
import app.ui.DatelessCalendar
import java.util.concurrent.TimeUnit

@Immutable
data class PageInfo(
    val pageCount: Int = 0,
    val pageSize: Int = 0,
    val startPageTime: Long = 0L,
    val endPageTime: Long = 0L,

    val currentPage: Int = 0,
    val pageOffset: Int = 0,

    val selectedDate: Long = DatelessCalendar.getSelectedEpochDay(),
) {
    // Selected date shifted back by the page offset in days, in seconds
    val pageStartDate
        get() = selectedDate - TimeUnit.DAYS.toSeconds(pageOffset.toLong())
}
