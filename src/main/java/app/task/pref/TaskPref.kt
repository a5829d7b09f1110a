/*
 * Stores per-user task counters in a private SharedPreferences file under two key forms: a
 * lifetime key prefixed by the user id, and a scoped key that also embeds
 * DateTimeUtil.todayStartSeconds(). Each action method raises the lifetime count by one and
 * overwrites the scoped count with the caller's value. Scoped writes through setScopedCount then
 * notify UnifiedJobsManager on the app scope. Widget additions also record offset-adjusted second
 * timestamps, which are later counted by time range. init must run before any other call.
 */
package app.task.pref

import android.content.Context
import android.content.SharedPreferences
import app.helpers.DateTimeUtil
import app.log.LogUtils
import app.ui.SystemClock2
import com.valmevik.todolist.App
import com.valmevik.todolist.user.login.LoginManager
import jobs.UnifiedJobsManager
import kotlinx.coroutines.launch

object TaskPref {

    /**
     * Set only by init; any access before it throws UninitializedPropertyAccessException.
     */
    lateinit var pref: SharedPreferences

    fun init(context: Context) {
        pref = context.getSharedPreferences("TASK_PREF", Context.MODE_PRIVATE)
    }


    const val USE_JIFEN_KEY = "key_use_jifen"

    fun setUseJifenCount(value: Int) {
        pref.edit().putInt(buildUserKey(USE_JIFEN_KEY), value).apply()
    }

    fun getUseJifenCount(): Int = pref.getInt(buildUserKey(USE_JIFEN_KEY), 0)

    fun setScopedUseJifenCount(value: Int) {
        setScopedCount(USE_JIFEN_KEY, value)
    }

    fun getScopedUseJifenCount(): Int = readScopedInt(USE_JIFEN_KEY)

    /**
     * The lifetime count is incremented, but the scoped count is replaced by value, so useJifen(3)
     * stores 3 whatever the previous scoped value was.
     */
    fun useJifen(value: Int) {
        setUseJifenCount(getUseJifenCount() + 1)
        setScopedUseJifenCount(value)
    }

    const val USE_SYVINEX_KEY = "key_use_syvinex"

    fun setUseSyvinexCount(value: Int) {
        pref.edit().putInt(buildUserKey(USE_SYVINEX_KEY), value).apply()
    }

    fun getUseSyvinexCount(): Int = pref.getInt(buildUserKey(USE_SYVINEX_KEY), 0)

    fun setScopedUseSyvinexCount(value: Int) {
        setScopedCount(USE_SYVINEX_KEY, value)
    }

    fun getScopedUseSyvinexCount(): Int = readScopedInt(USE_SYVINEX_KEY)

    fun useSyvinex(value: Int) {
        setUseSyvinexCount(getUseSyvinexCount() + 1)
        setScopedUseSyvinexCount(value)
    }

    const val ADD_WIDGET_KEY = "key_add_widget"

    fun setAddWidgetCount(value: Int) {
        pref.edit().putInt(buildUserKey(ADD_WIDGET_KEY), value).apply()
    }

    fun getAddWidgetCount(): Int = pref.getInt(buildUserKey(ADD_WIDGET_KEY), 0)

    fun setScopedAddWidgetCount(value: Int) {
        setScopedCount(ADD_WIDGET_KEY, value)
    }

    fun getScopedAddWidgetCount(): Int = readScopedInt(ADD_WIDGET_KEY)

    fun addWidget(value: Int) {
        LogUtils.logVerboseWithTag("INAN_TLT", "TaskPref.addWidget: increase")
        setAddWidgetCount(getAddWidgetCount() + 1)
        setScopedAddWidgetCount(value)
        appendWidgetAddTime(System.currentTimeMillis() / 1000)
    }

    const val DRAG_AND_DROP_KEY = "key_drag_and_drop"

    fun setDragAndDropCount(value: Int) {
        pref.edit().putInt(buildUserKey(DRAG_AND_DROP_KEY), value).apply()
    }

    fun getDragAndDropCount(): Int = pref.getInt(buildUserKey(DRAG_AND_DROP_KEY), 0)

    fun setScopedDragAndDropCount(value: Int) {
        setScopedCount(DRAG_AND_DROP_KEY, value)
    }

    fun getScopedDragAndDropCount(): Int = readScopedInt(DRAG_AND_DROP_KEY)

    fun dragAndDrop(value: Int) {
        setDragAndDropCount(getDragAndDropCount() + 1)
        setScopedDragAndDropCount(value)
    }

    const val FINISH_IMMERSE_FOCUS_KEY = "key_finish_immerse_focus"

    fun setFinishImmerseFocusCount(value: Int) {
        // Writes the scoped key directly, so unlike setScopedCount it does not trigger
        // onOtherTaskDataChanged.
        pref.edit().putInt(buildScopedKey(FINISH_IMMERSE_FOCUS_KEY), value).apply()
    }

    fun getFinishImmerseFocusCount(): Int = pref.getInt(buildScopedKey(FINISH_IMMERSE_FOCUS_KEY), 0)

    /**
     * The user id is read at call time, so each logged-in user reads and writes separate entries.
     */
    fun buildUserKey(key: String): String = "${LoginManager.getUserId()}:$key"

    /**
     * Each distinct todayStartSeconds value yields a new key, which reads 0 until it is written;
     * older entries stay in the file.
     */
    fun buildScopedKey(key: String): String =
        "${LoginManager.getUserId()}:${DateTimeUtil.todayStartSeconds()}:$key"

    fun setScopedCount(key: String, value: Int) {
        pref.edit().putInt(buildScopedKey(key), value).apply()
        // The caller does not wait for this coroutine; the preference write has already been
        // queued before it launches.
        App.appScope.launch { UnifiedJobsManager.onOtherTaskDataChanged() }
    }

    fun readScopedInt(key: String): Int = pref.getInt(buildScopedKey(key), 0)

    const val ADD_WIDGET_TIME_KEY = "KEY_ADD_WIDGET_TIME"

    fun appendWidgetAddTime(time: Long) {
        // Copies into a fresh mutable set instead of editing the set returned by getStringSet.
        val timeSetString = getAddWidgetTimes().map { i -> i.toString() }.toMutableSet()
        // For example, time 1000 with offsetMillis 5000 stores 1005. Equal values collapse in the
        // set, so two additions in the same second count once.
        val time2 = time + SystemClock2.offsetMillis() / 1000
        timeSetString.add(time2.toString())
        LogUtils.logVerboseWithTag(
            "INAN_TLT",
            "TaskPref.appendWidgetAddTime: cache=${timeSetString.joinToString()}, time=$time2"
        )
        pref.edit()
            .putStringSet(buildUserKey(ADD_WIDGET_TIME_KEY), timeSetString)
            .apply()
    }

    /**
     * Returns an empty set when nothing is stored; a non-numeric entry would make toLong throw
     * NumberFormatException.
     */
    fun getAddWidgetTimes(): Set<Long> =
        pref.getStringSet(buildUserKey(ADD_WIDGET_TIME_KEY), null)
            ?.map { timeString -> timeString.toLong() }
            ?.toSet() ?: emptySet()

    // [begin, end)
    suspend fun getAddWidgetCountInTimeRange(
        begin: Long,
        end: Long,
    ): Int {
        // Both bounds are shifted by the same offset that stored entries carry, so with a 5 s
        // offset, [1000, 1006) becomes [1005, 1011), which includes a stored 1005. The offset is
        // read now, not at storage time.
        val day = SystemClock2.offsetMillis() / 1000
        val timeSet = getAddWidgetTimes()
        LogUtils.logVerboseWithTag(
            "INAN_TLT",
            "TaskPref.getAddWidgetCountInTimeRange: ${timeSet.joinToString()}, begin=${begin + day}, end=${end + day}"
        )
        return timeSet.count { it >= begin + day && it < end + day }
    }
}
