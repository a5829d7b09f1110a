package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import api.NetworkClient
import app.calendar.clearTime
import app.log.LogUtils
import app.response.GetHolidaysResponse.Holiday
import com.valmevik.todolist.TodoCallback
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object HolidayRepository {
    private val holidaysByTimestamp = mutableMapOf<Long, Holiday>()

    /**
     * Returns a copy, so a map a caller holds never changes when later fetches add entries.
     */
    val holidays: Map<Long, Holiday> get() = holidaysByTimestamp.toMap()

    private val refreshEvents = SharedEventBus<Unit>()

    /**
     * A null parse result becomes key 0L.
     */
    private fun String.parseDateToMillis(): Long =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(this)?.time ?: 0L

    suspend fun fetchHolidays() {
        val holidays = withContext(Dispatchers.IO) {
            val response = NetworkClient.instance.fetchHolidays()
            return@withContext response
        }

        // Entries are added or overwritten but never removed, so a later holiday with the same
        // date key replaces the earlier one.
        holidays.forEach {
            holidaysByTimestamp[it.date.parseDateToMillis()] = it
        }

        withContext(Dispatchers.Main) {
            TodoCallback.notifyChange()
        }

        LogUtils.logVerboseWithTag("INAN_RESEARCH", "$holidaysByTimestamp")
    }

    /**
     * Applies clearTime before the lookup so that any moment within a day can match the key built
     * from a date-only string.
     */
    fun findHoliday(timestamp: Long): Holiday? {
        val calendar = Calendar.getInstance().apply {
            this.timeInMillis = timestamp
            clearTime()
        }

        return holidaysByTimestamp[calendar.timeInMillis]
    }

    fun requestRefresh() {
        refreshEvents.emit(Unit)
    }

    /**
     * Each call starts its own collector in the owner's lifecycleScope, which ends when that scope
     * is cancelled.
     */
    fun observe(lifecycleOwner: LifecycleOwner, callback: () -> Unit) {
        lifecycleOwner.lifecycleScope.launch {
            refreshEvents.flow.collect {
                callback()
            }
        }
    }
}
