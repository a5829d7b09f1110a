package reminder

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.log.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmevik.todolist.Preference
import com.valmevik.todolist.notice.data.ReminderTime
import com.valmevik.todolist.user.login.LoginManager
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

object ReminderTimePref {
    const val PREF_NAME = "REMINDER_TIME_PREF"
    const val KEY_REMINDER_TIME = "key_reminder_time"
    const val KEY_HANDLE_TIME = "key_handle_time"

    var application: Application by Delegates.notNull()
    var pref: SharedPreferences by Delegates.notNull()
    private val gson = Gson()

    fun init(application: Application) {
        this.application = application
        this.pref = application.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    // Stores a custom reminder time for the given item unless it is already saved or one of the defaults.
    fun addReminderTime(uuid: String?, reminderTime: ReminderTime): Boolean {
        if (null == uuid) return false
        val defaultTimes = getDefaultReminderTimes()
        val records = getReminderTimes(uuid).toMutableList()
        if (!records.contains(reminderTime) && !defaultTimes.contains(reminderTime)) {
            // The newest custom time goes first, and the whole list is rewritten under the key
            // "uuid:key_reminder_time".
            records.add(0, reminderTime)
            pref.edit {
                putString("$uuid:$KEY_REMINDER_TIME", gson.toJson(records))
            }
            return true
        }

        return false
    }

    fun setRemindHandleTime(handleTime: Long) {
        LogUtils.logVerboseWithTag("DevTest", "ReminderTimePref.setRemindHandleTime()->$handleTime")
        pref.edit {
            // The key is prefixed with the current user id, so each login keeps its own value.
            putLong("${LoginManager.getUserId()}:$KEY_HANDLE_TIME", handleTime)
        }
    }

    fun getRemindHandleTime(): Long {
        // A failed read, such as a value stored under another type, is logged and becomes 0.
        return try {
            pref.getLong("${LoginManager.getUserId()}:$KEY_HANDLE_TIME", 0L)
        } catch (t: Throwable) {
            LogUtils.logErrorWithTag("_TL_", "Ignore throwable and get: ", t)
            null
        }.let {
            return@let it ?: 0L
        }
    }

    fun getReminderTimes(uuid: String?): List<ReminderTime> {
        return try {
            when {
                // A null or empty uuid returns an empty list without touching pref.
                uuid.isNullOrEmpty() -> emptyList()
                else -> {
                    pref.getString("$uuid:$KEY_REMINDER_TIME", null)
                        ?.let {
                            // The TypeToken gives Gson the generic List<ReminderTime> type;
                            // malformed JSON throws and ends in the catch below.
                            gson.fromJson<List<ReminderTime>>(it, object : TypeToken<List<ReminderTime>>() {}.type) ?: emptyList()
                        }
                        ?: emptyList()
                }
            }
        } catch (t: Throwable) {
            LogUtils.logErrorWithTag("_TL_", "Ignore throwable and get: ", t)
            null
        }.let {
            return@let it ?: emptyList()
        }
    }

    fun getDefaultReminderTimes(): List<ReminderTime> {
        // 9 hours in milliseconds, 32,400,000, so every default maps to 09:00.
        val hour = TimeUnit.HOURS.toMillis(9)
        // Through the mapper these give the start label, the days label with 1 and 3, and the
        // weeks label with 1.
        return listOf(
            ReminderTime(0, 0, hour),
            ReminderTime(0, 1, hour),
            ReminderTime(0, 3, hour),
            ReminderTime(1, 1, hour),
        )
    }

    fun setAutoReminder(todoId: String, reminder: Long) {
        // This uses Preference.preferences, not pref, so the key does not pass through init's
        // store.
        Preference.preferences.edit {
            putLong("AutoReminder:$todoId", reminder)
        }
    }

    // A stored value of 0 means no auto reminder.
    fun getAutoReminder(todoId: String): Long? {
        return Preference.preferences
            .getLong("AutoReminder:$todoId", 0)
            .let {
                return@let it.takeIf { reminder -> reminder != 0L }
            }
    }
}
