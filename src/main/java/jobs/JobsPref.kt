/*
 * Stores job and reward flags in the private "JOBS_PREF" SharedPreferences file, mostly as
 * booleans that default to false and are only ever set to true. Most keys start with or contain
 * LoginManager.getUserId(), so each account has its own flags. init must run before any other
 * call, because pref is lateinit and reading it earlier throws. Changes to new-dress sets also
 * trigger UnifiedJobsManager callbacks.
 */
package jobs

import android.content.Context
import android.content.SharedPreferences
import com.valmevik.todolist.user.login.LoginManager

object JobsPref {

    lateinit var pref: SharedPreferences

    const val noticeReadPrefix = "PREFIX_NOTICE_READ"
    const val newDressIdsKey = "NEW_DRESS_IDS"
    const val doneTaskPrefix = "PREFIX_DONE_TASK"
    const val popupTaskShowPrefix = "PREFIX_POPUP_TASK_SHOW"
    const val donePopupTaskPrefix = "PREFIX_DONE_POPUP_TASK" // 弹窗任务已完成过
    const val timeLimitedTaskReadPrefix = "PREFIX_TIME_LIMITED_TASK_READ"

    /**
     * hasNewDresses checks only these six categories.
     */
    val categories = listOf("theme", "tabbar", "quadrant", "singlelist", "cateicon", "headimg")

    fun init(context: Context) {
        pref = context.getSharedPreferences("JOBS_PREF", Context.MODE_PRIVATE)
    }

    // 新皮肤
    fun getNewDressIds(category: String): MutableSet<String> {
        // The key looks like "<userId>:NEW_DRESS_IDS:theme". The set is copied into a new mutable
        // set because the one returned by getStringSet must not be modified. A missing key gives
        // an empty set.
        return (pref.getStringSet("${LoginManager.getUserId()}:$newDressIdsKey:$category", emptySet())
            ?: emptySet()).toMutableSet()
    }

    fun containsNewDressId(category: String, id: Int): Boolean {
        return getNewDressIds(category).contains(id.toString())
    }

    /**
     * Works as read, copy, change, then write back. Adding an id that is already present leaves
     * the set the same, but callbacks still fire.
     */
    fun addNewDressId(category: String, id: Int) {
        val set = getNewDressIds(category)
        set.add(id.toString())
        // apply writes to disk in the background, but the in-memory value is visible to the next
        // read at once.
        pref.edit()
            .putStringSet("${LoginManager.getUserId()}:$newDressIdsKey:$category", set)
            .apply()
        UnifiedJobsManager.notifyCallbacks()
    }

    fun removeNewDressId(category: String, id: Int) {
        val set = getNewDressIds(category)
        set.remove(id.toString())
        pref.edit()
            .putStringSet("${LoginManager.getUserId()}:$newDressIdsKey:$category", set)
            .apply()
        UnifiedJobsManager.notifyCallbacks()
    }

    fun hasNewDresses(): Boolean {
        // Reads every category's set and returns true as soon as any of them is non-empty.
        return categories.map { getNewDressIds(it) }.any { list -> list.isNotEmpty() }
    }

    // 通知已读
    fun isNoticeRead(id: Int): Boolean {
       // This key has no user id, so the read flag is shared by all accounts on the device.
       return pref.getBoolean("$noticeReadPrefix$id", false)
    }

    fun setNoticeRead(id: Int) {
        pref.edit()
            .putBoolean("$noticeReadPrefix$id", true)
            .apply()
    }

    fun isDoneTask(id: Int): Boolean {
        // The parts are joined with no separator, for example user "7" and id 12 give
        // "7PREFIX_DONE_TASK12".
        return pref.getBoolean("${LoginManager.getUserId()}${doneTaskPrefix}$id", false)
    }

    fun setDoneTask(id: Int) {
        pref.edit()
            .putBoolean("${LoginManager.getUserId()}$doneTaskPrefix$id", true)
            .apply()
    }

    fun isDonePopupTask(id: Int): Boolean {
        return pref.getBoolean("${LoginManager.getUserId()}$donePopupTaskPrefix$id", false)
    }

    fun setDonePopupTask(id: Int) {
        pref.edit()
            .putBoolean("${LoginManager.getUserId()}$donePopupTaskPrefix$id", true)
            .apply()
    }

    fun isPopupTaskShown(day: Long, id: Int): Boolean {
        // The day and id are joined directly, so day 19000 and id 3 give
        // "<userId>PREFIX_POPUP_TASK_SHOW190003".
        return pref.getBoolean("${LoginManager.getUserId()}${popupTaskShowPrefix}$day$id", false)
    }

    fun setPopupTaskShown(day: Long, id: Int) {
        pref.edit()
            .putBoolean("${LoginManager.getUserId()}${popupTaskShowPrefix}$day$id", true)
            .apply()
    }

    fun isTimeLimitedTaskRead(id: Int): Boolean {
        // The prefix comes first here and the parts are separated by colons, unlike the other task
        // keys.
        return pref.getBoolean("$timeLimitedTaskReadPrefix:${LoginManager.getUserId()}:$id", false)
    }

    fun setTimeLimitedTaskRead(id: Int) {
        pref.edit()
            .putBoolean("$timeLimitedTaskReadPrefix:${LoginManager.getUserId()}:$id", true)
            .apply()
    }

}
