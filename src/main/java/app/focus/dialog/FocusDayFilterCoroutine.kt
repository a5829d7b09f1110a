package app.focus.dialog

import com.valmevik.todolist.database.bean.Focus

suspend fun filterFocusByDay(
    day: Long,
    focusList: List<Focus>,
): Pair<Long, List<Focus>> {
    // Keeps the focuses created within one day (in seconds) from the given start
    val todayFocus =
        focusList.filter {
            // The range excludes its end, so a time of exactly day + 86400 belongs to the next day.
            it.createTime in (day until day + 24 * 60 * 60)
        }
    return day to todayFocus
}
