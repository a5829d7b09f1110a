/*
 * Keeps the app's settings, one-time flags, counters and cached server objects in one private
 * SharedPreferences file, each under its own string key with a default that is returned while the
 * key is absent. Primitive values go straight through the preferences API, while objects are
 * stored as Gson JSON strings by toJson and parsed back by fromJson, which yields null for a
 * missing or unparsable entry. Many keys are reachable through several accessors (properties, get
 * and set functions and aliases), and all of them read and write one stored value, with @JvmName
 * renaming property accessors whose JVM names would collide with the hand-written functions. Some
 * keys are also offered as Flows built by observe, which re-read the value when a listener reports
 * that key changed. Writes use the edit extension without commit, so they take effect in memory at
 * once and reach disk in the background; resetDefaults wipes the file apart from the authorization
 * flag and the device config.
 */
package com.valmevik.todolist

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.text.format.DateFormat
import androidx.core.content.edit
import app.response.IndexResponse
import app.response.PopTipsResponse
import app.response.UserInfo
import appwidget.edit.bean.WidgetEditTimeBean
import appwidget.edit.bean.WidgetEditBean
import com.google.gson.Gson
import com.valmevik.todolist.database.bean.TodoBean
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * 应用设置：所有页面共用的偏好设置存储。
 */
@SuppressLint("ApplySharedPref")
object Preference {

    /**
     * Name of the preferences file that holds every key in this object; giving it another value
     * would start from an empty store and leave everything saved under the old name unread.
     */
    private const val PREF_NAME = "todolist_preference"

    /**
     * One Gson instance serves every JSON read and write here; Gson keeps no per-call state, so
     * sharing it between threads is allowed by that library.
     */
    private val gson = Gson()

    /**
     * Fetched from App.context on each access rather than kept in a field; the platform hands back
     * the same SharedPreferences object for the same name, so a listener registered through one
     * access sees writes made through another.
     */
    val preferences: SharedPreferences
        @JvmName("getPreferencesValue")
        get() = App.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Function form of the same accessor, for callers that want a method call; it returns exactly
     * what the property getter returns.
     */
    fun getPreferences(): SharedPreferences = preferences

    /**
     * Returns null without calling Gson when the key is absent; a string Gson cannot turn into
     * type is caught by runCatching and also gives null, so a corrupt entry reads as absent
     * instead of throwing. The bad string is not deleted, so each later read parses it and rejects
     * it again.
     */
    private fun <T : Any> fromJson(key: String, type: Class<T>): T? =
        preferences.getString(key, null)?.let { runCatching { gson.fromJson(it, type) }.getOrNull() }

    /**
     * A null value reaches putString as null, which the preferences editor treats as removing the
     * key, so the next fromJson on that key returns null rather than a parsed object.
     */
    private fun toJson(key: String, value: Any?) =
        preferences.edit { putString(key, value?.let { gson.toJson(it) }) }

    /**
     * Emits the current value, then again after each change of [key].
     */
    private fun <T> observe(key: String, read: () -> T): Flow<T> = callbackFlow {
        // The current value is sent before the listener exists, so a collector gets the setting at
        // once instead of waiting for the next write.
        trySend(read())
        // The callback reports only the key name, so the value is read again through read(). Any
        // other key, and a null key, fails the equality test and sends nothing, which keeps
        // unrelated writes from reaching this collector.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
            if (changed == key) trySend(read())
        }
        // The registration belongs to this one collection; every collector of the returned Flow
        // runs this block and registers its own listener.
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // awaitClose suspends until the collector cancels and then removes the listener;
        // callbackFlow requires this call, and the lambda also holds a strong reference to the
        // listener, which the preferences object itself keeps only weakly.
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    /** 保存的用户信息 */
    val userInfo: UserInfo?
        @JvmName("getUserInfoValue")
        get() = fromJson(KEY_USER_INFO_RAW, UserInfo::class.java)

    /**
     * Parses the string written by setUserInfoRaw into a UserInfo; text that is not valid UserInfo
     * JSON reads as null, the same as no saved user.
     */
    fun getUserInfo(): UserInfo? = userInfo

    /**
     * 更新分类筛选：location 0 为做计划，其他为视图；category 为 null 时显示全部。
     */
    fun updateCategorySelection(location: Int, category: String?) {
        // A null category becomes a null set, which putStringSet turns into removal of the key;
        // any other category replaces the whole previous selection with a single id. Example: (0,
        // "a") stores {"a"} as the plan filter, and (2, null) removes the date filter.
        val set = category?.let { setOf(it) }
        // Only location 0 writes the plan filter; every other value, negative numbers included,
        // writes the date filter.
        if (location == 0) setCategoryIdPlanSet(set) else setCategoryIdDateSet(set)
    }

    /** 删除分类时从两个筛选中移除 */
    fun removeCategoryId(id: String) {
        // A filter is rewritten only if it is stored, so an absent filter stays absent.
        // Subtraction builds a new set instead of changing the one handed out by the preferences
        // API, and removing the only id leaves an empty set stored, which differs from the null
        // that updateCategorySelection writes for all categories.
        getCategoryIdPlanSet()?.let { setCategoryIdPlanSet(it - id) }
        // The date filter is handled independently of the plan filter; if id is not in it, the
        // same contents are written back unchanged.
        getCategoryIdDateSet()?.let { setCategoryIdDateSet(it - id) }
    }

    /**
     * True only when the stored set exists and contains link; an absent set makes the left side
     * null, and null == true is false.
     */
    fun isHomePopupShown(link: String): Boolean =
        preferences.getStringSet(KEY_HOME_POPUP_LINKS, null)?.contains(link) == true

    fun markHomePopupShown(link: String) {
        // Builds a new set from the stored one plus link, because a set returned by getStringSet
        // must not be modified in place; adding a link that is already present leaves the set as
        // it was.
        val links = preferences.getStringSet(KEY_HOME_POPUP_LINKS, null).orEmpty() + link
        preferences.edit { putStringSet(KEY_HOME_POPUP_LINKS, links) }
    }

    /**
     * The stored code defaults to 0, so before anything is marked a newVersionCode of 0 counts as
     * ignored and any other value does not. Only the most recently marked code is remembered.
     */
    fun isIgnoreNewVersionCode(newVersionCode: Int): Boolean =
        preferences.getInt(KEY_IGNORE_NEW_VERSION_CODE, 0) == newVersionCode

    /**
     * Overwrites the earlier code, so marking 12 after 11 makes isIgnoreNewVersionCode(11) return
     * false again.
     */
    fun markIgnoreNewVersionCode(newVersionCode: Int) =
        preferences.edit { putInt(KEY_IGNORE_NEW_VERSION_CODE, newVersionCode) }

    /**
     * The key is the prefix with id appended, e.g. id "7" reads exp_total_days_7; an id with no
     * stored value reads 0.
     */
    fun getExpTotalDays(id: String): Int = preferences.getInt(KEY_EXP_TOTAL_DAYS + id, 0)

    /**
     * Each id gets its own key, expedition_position_ followed by the id, so positions for
     * different ids never overwrite each other.
     */
    fun setExpeditionPosition(id: String, position: Int) =
        preferences.edit { putInt(KEY_EXPEDITION_POSITION + id, position) }

    /**
     * One Boolean per day value, under day_flag_ followed by the number, e.g. day 19000 uses
     * day_flag_19000; every distinct day adds a new key, and within this object only the clear in
     * resetDefaults removes them.
     */
    fun setDayFlag(day: Long, flag: Boolean) =
        preferences.edit { putBoolean(KEY_DAY_FLAG + day, flag) }

    /**
     * Takes the first entry of the string-array resource; first() throws NoSuchElementException if
     * that array is empty.
     */
    fun getDefaultMiddleMotto(context: Context): String =
        context.resources.getStringArray(R.array.appwidget_middle_motto_texts).first()

    /**
     * Follows the device's 12/24-hour system setting read through App.context; nothing for it is
     * stored in this file.
     */
    fun is24HourFormat(): Boolean = DateFormat.is24HourFormat(App.context)

    /**
     * True for any stored mode other than 0; an unset mode reads as 0 and so gives false.
     */
    fun isModeNotDefault(): Boolean = getMode() != 0

    private var lastReminderRefresh: Triple<Int, Any?, Long>? = null

    /**
     * 同一小部件状态 3 秒内只刷新一次。
     */
    fun shouldRefreshAppWidgetReminder(todoId: Int, widgetState: Any?): Boolean {
        // Wall-clock time: if the clock moves backwards, now - last.third turns negative, which is
        // below 3000, so the same id and state keep being skipped until 3000 ms past the recorded
        // time is reached.
        val now = System.currentTimeMillis()
        val last = lastReminderRefresh
        // Skips only when both the id and the state match the last accepted call (the state
        // compared with equals) and less than 3000 ms have passed. Example: (5, s) at 1000 returns
        // true; (5, s) at 2500 returns false; (5, s) at 4000 returns true, because 3000 is not
        // below 3000; (6, s) at 2500 would have returned true at once.
        if (last != null && last.first == todoId && last.second == widgetState && now - last.third < 3_000L) {
            return false
        }
        // Only accepted calls replace the record, so the window counts from the last refresh that
        // went through; in the example above the skipped call at 2500 does not push the window
        // forward.
        lastReminderRefresh = Triple(todoId, widgetState, now)
        return true
    }

    /**
     * 恢复默认设置（退出登录时）：只保留隐私授权和设备配置。
     */
    fun resetDefaults() {
        // Both values are read before the edit, because once the clear below is applied they are
        // gone.
        val authorized = isAuthorized()
        val config = preferences.getString(KEY_DEVICE_CONFIG, null)
        preferences.edit {
            // An editor carries out clear() first when the edit is applied, whatever its position
            // among the calls, so the two puts below survive and the whole reset is a single
            // write.
            clear()
            putBoolean(KEY_AUTHORIZED, authorized)
            // With no config stored this passes null, which removes the key, so it stays absent
            // just as it was before the reset.
            putString(KEY_DEVICE_CONFIG, config)
        }
    }

    /**
     * Key strings as they are written to the file; changing a value leaves data saved under the
     * old string unread. The three keys ending in an underscore are prefixes completed by an id or
     * day number, and challenge_task_index is used both alone and as a prefix.
     */
    private const val KEY_HOME_POPUP_LINKS = "home_popup_links"
    private const val KEY_IGNORE_NEW_VERSION_CODE = "ignore_new_version_code"
    private const val KEY_EXP_TOTAL_DAYS = "exp_total_days_"
    private const val KEY_EXPEDITION_POSITION = "expedition_position_"
    private const val KEY_DAY_FLAG = "day_flag_"
    private const val KEY_ACTIVE_USER_DISCOUNT_DIALOG_SHOWN = "active_user_discount_dialog_shown"
    private const val KEY_ADD_BUTTON_IN_QUADRANT_VIEW = "add_button_in_quadrant_view"
    private const val KEY_ADDED_TODO_BY_AI_COUNT_TODAY = "added_todo_by_ai_count_today"
    private const val KEY_AI_CHAT_START_TIME = "ai_chat_start_time"
    private const val KEY_AIM_MEASURE_HEIGHT = "aim_measure_height"
    private const val KEY_AIM_MEASURE_WIDTH = "aim_measure_width"
    private const val KEY_APP_ACTIVE_TIME = "app_active_time"
    private const val KEY_APP_LOCK_INTERVAL_TIME = "app_lock_interval_time"
    private const val KEY_APP_LOCK_PASSWORD = "app_lock_password"
    private const val KEY_APP_LOCK_STATUS = "app_lock_status"
    private const val KEY_APP_NOTICE = "app_notice"
    private const val KEY_APP_RUNNING_BACKGROUND_TIME = "app_running_background_time"
    private const val KEY_WIDGET_PET_IMAGE_DIALOG_SHOWN_IN_PET_PAGE = "widget_pet_image_dialog_shown_in_pet_page"
    private const val KEY_WIDGET_PET_IMAGE_DIALOG_SHOWN = "widget_pet_image_dialog_shown"
    /**
     * One of the two keys that resetDefaults writes back after clearing the file.
     */
    private const val KEY_AUTHORIZED = "authorized"
    private const val KEY_CATEGORY_ID_DATE_SET = "category_id_date_set"
    private const val KEY_CATEGORY_ID_PLAN_SET = "category_id_plan_set"
    private const val KEY_CHALLENGE_DETAILS_LANDING_POSITION = "challenge_details_landing_position"
    private const val KEY_CHALLENGE_TASK_INDEX = "challenge_task_index"
    private const val KEY_COLLECTION_BOX_COMPLETE_TYPE = "collection_box_complete_type"
    private const val KEY_COLLECTION_BOX_GUIDE_BEFORE = "collection_box_guide_before"
    private const val KEY_COLLECTION_BOX_MIGRATE_NOTICE_BEFORE = "collection_box_migrate_notice_before"
    private const val KEY_COLLECTION_BOX_NUMBER = "collection_box_number"
    private const val KEY_CALENDAR_NOTICE = "calendar_notice"
    private const val KEY_DAILY_REMIND = "daily_remind"
    private const val KEY_DATELESS_FINISH_SELECTED = "dateless_finish_selected"
    private const val KEY_DATELESS_STYLE = "dateless_style"
    private const val KEY_DATELESS_VIEW_TYPE_SELECTION = "dateless_view_type_selection"
    private const val KEY_LIST_SELECTION = "list_selection"
    /**
     * The other key that resetDefaults keeps; it holds the JSON of an IndexResponse.
     */
    private const val KEY_DEVICE_CONFIG = "device_config"
    private const val KEY_DEVICE_DIALOG_SHOWN = "device_dialog_shown"
    private const val KEY_DISCOUNT_DIALOG_SHOWN = "discount_dialog_shown"
    private const val KEY_DRAG_PLAN_COUNT = "drag_plan_count"
    private const val KEY_DRAG_TIMELINE_SHOWN = "drag_timeline_shown"
    private const val KEY_EDUCATION_ENTRANCE_SHOWN = "education_entrance_shown"
    private const val KEY_EVENING_NOTICE_TIME = "evening_notice_time"
    private const val KEY_EVENING_TYPE_SELECTION = "evening_type_selection"
    private const val KEY_EXPEDITION_ENTRANCE_SHOWN = "expedition_entrance_shown"
    private const val KEY_FEATURE_ALWAYS_ENABLED = "feature_always_enabled"
    private const val KEY_FETCH_POP_TIPS = "fetch_pop_tips"
    private const val KEY_FINGERPRINT_UNLOCKING = "fingerprint_unlocking"
    private const val KEY_FINISH_PLAN_STRATEGY_SHOWN = "finish_plan_strategy_shown"
    private const val KEY_FINISH_SOUND = "finish_sound"
    private const val KEY_FIRST_IN_LOGIN_PAGE = "first_in_login_page"
    private const val KEY_FIRST_IN_ZALDE_TOR = "first_in_zalde_tor"
    private const val KEY_FIRST_INTO_APP = "first_into_app"
    private const val KEY_FIRST_LEVEL_SELECTION = "first_level_selection"
    private const val KEY_FOCUS_CAMERA_FIRST_HELP = "focus_camera_first_help"
    private const val KEY_FOCUS_RECORD_GUIDE_SHOWN = "focus_record_guide_shown"
    private const val KEY_FOCUS_VIDEO_DEFAULT_WATERMARK = "focus_video_default_watermark"
    private const val KEY_FOCUS_VIDEO_RECORD_TIME = "focus_video_record_time"
    private const val KEY_FOCUS_VIDEO_SHOW_ANIM_PET = "focus_video_show_anim_pet"
    private const val KEY_FOCUS_VIDEO_SHOW_TIMESTAMP = "focus_video_show_timestamp"
    private const val KEY_FOCUS_VIDEO_SHOW_WATERMARK = "focus_video_show_watermark"
    private const val KEY_FOUR_QUADRANT_TIPS_MODE = "four_quadrant_tips_mode"
    private const val KEY_SHOW_FROG = "show_frog"
    private const val KEY_FUN_WIDGET_RED_DOT = "fun_widget_red_dot"
    private const val KEY_GOAL_HOT_LABEL_VISIBLE = "goal_hot_label_visible"
    private const val KEY_LONG_TOUCH_AI_CHAT = "long_touch_ai_chat"
    private const val KEY_HIDE_FINISHED_DATE = "hide_finished_date"
    private const val KEY_HIDE_FINISHED_PLAN = "hide_finished_plan"
    private const val KEY_HOLIDAY_TIP = "holiday_tip"
    private const val KEY_IGNORE_UPGRADE = "ignore_upgrade"
    private const val KEY_INDEX_OF_HOME_PAGE = "index_of_home_page"
    private const val KEY_INSPIRATION_GUIDE_SHOWN = "inspiration_guide_shown"
    private const val KEY_INSPIRATION_TEMPLATES = "inspiration_templates"
    private const val KEY_INTO_APP_TIME = "into_app_time"
    private const val KEY_LAST_COMMENT_DIALOG_SHOWING_TIME = "last_comment_dialog_showing_time"
    private const val KEY_LATEST_LOGIN_TYPE = "latest_login_type"
    private const val KEY_LAST_TAB_STYLE = "last_tab_style"
    private const val KEY_LISTING_MARK_MODE = "listing_mark_mode"
    private const val KEY_MODE = "mode"
    private const val KEY_MOOD_MODE = "mood_mode"
    private const val KEY_MORNING_NOTICE_TIME = "morning_notice_time"
    private const val KEY_MORNING_TYPE_SELECTION = "morning_type_selection"
    private const val KEY_NEW_VERSION_INFO = "new_version_info"
    private const val KEY_NEW_VERSION_INFO_SHOWN = "new_version_info_shown"
    private const val KEY_NOTICE_SOUND1_TITLE = "notice_sound1_title"
    private const val KEY_NOTICE_SOUND1_URL = "notice_sound1_url"
    private const val KEY_NOTICE_SOUND2_TITLE = "notice_sound2_title"
    private const val KEY_NOTICE_SOUND2_URL = "notice_sound2_url"
    private const val KEY_NOTICE_SOUND3_TITLE = "notice_sound3_title"
    private const val KEY_NOTICE_SOUND3_URL = "notice_sound3_url"
    private const val KEY_NOTICE_SOUND4_TITLE = "notice_sound4_title"
    private const val KEY_NOTICE_SOUND4_URL = "notice_sound4_url"
    private const val KEY_NOTICE_VIP_TIME = "notice_vip_time"
    private const val KEY_NOTIFICATION_PERMISSION_REMINDER_TIME = "notification_permission_reminder_time"
    private const val KEY_OLD_USER_QA_SHOWN = "old_user_qa_shown"
    private const val KEY_OPEN_MAIN_ON_BACK = "open_main_on_back"
    private const val KEY_ORDER_ID_PAYMENT = "order_id_payment"
    private const val KEY_OVERRIDE_DISTURB = "override_disturb"
    private const val KEY_PERCENTAGE_DISCOUNT_SHOW_BEFORE = "percentage_discount_show_before"
    private const val KEY_PET_GIFT_NEW_TAG = "pet_gift_new_tag"
    private const val KEY_PET_REWARD_WELCOME = "pet_reward_welcome"
    private const val KEY_PLAN_VIP_POPUP_INSERT_COUNT = "plan_vip_popup_insert_count"
    private const val KEY_PLAN_VIP_POPUP_OPEN_TIME = "plan_vip_popup_open_time"
    private const val KEY_PLAN_VIP_POPUP_OPENS = "plan_vip_popup_opens"
    private const val KEY_PLANED_STYLE = "planed_style"
    private const val KEY_PLANED_TIMELINE_STYLE = "planed_timeline_style"
    private const val KEY_POP_AI_CHAT_TIME = "pop_ai_chat_time"
    private const val KEY_POP_NOTICE = "pop_notice"
    private const val KEY_REPORTER_NOTICE = "reporter_notice"
    private const val KEY_REVERSE_ORDER = "reverse_order"
    private const val KEY_SCHOOL_PRODUCTS_ENABLED = "school_products_enabled"
    private const val KEY_SETTING_NEW_CHALLENGE = "setting_new_challenge"
    private const val KEY_SHAKE_FEEDBACK = "shake_feedback"
    private const val KEY_EMPTY_COLLECTION_TOAST_BEFORE = "empty_collection_toast_before"
    private const val KEY_SHOW_LOGIN_OPENING = "show_login_opening"
    private const val KEY_SHOW_RECORD_HINT = "show_record_hint"
    private const val KEY_SPLASH_MODE = "splash_mode"
    private const val KEY_STANDBY_POPUP_SHOWN = "standby_popup_shown"
    private const val KEY_TAB_LANDING_POSITION = "tab_landing_position"
    private const val KEY_TASK_MOVE_HELP_SHOW = "task_move_help_show"
    private const val KEY_TIME_STYLE_TODO_BEAN = "time_style_todo_bean"
    private const val KEY_TIME_TODO_BEAN = "time_todo_bean"
    private const val KEY_TIME_TODO_BEAN_NULL = "time_todo_bean_null"
    private const val KEY_TIMELINE_SETTING_TIPS_SHOWN = "timeline_setting_tips_shown"
    private const val KEY_TODAY_TIME_SAMPLE = "today_time_sample"
    private const val KEY_TODO_DESTINATION = "todo_destination"
    private const val KEY_TODO_PRIORITY = "todo_priority"
    private const val KEY_TODO_TIP = "todo_tip"
    /**
     * Holds the raw JSON string written by setUserInfoRaw and parsed by userInfo; clearing it
     * makes userInfo return null.
     */
    private const val KEY_USER_INFO_RAW = "user_info_raw"
    private const val KEY_VIP_COMBINATION_DISCOUNT_DIALOG_SHOWED = "vip_combination_discount_dialog_showed"
    private const val KEY_VIP_COMBINATION_PRODUCT_DIALOG_SHOWN = "vip_combination_product_dialog_shown"
    private const val KEY_VIP_FIRST_CHARGE_DOWN_TIME_NEW_VERSION = "vip_first_charge_down_time_new_version"
    private const val KEY_VIP_SECOND_DISCOUNT_COUPON_END_TIME = "vip_second_discount_coupon_end_time"
    private const val KEY_VIP_TRIAL_COUPON_END_TIME = "vip_trial_coupon_end_time"
    private const val KEY_VIP_LIMIT_TIME_DIALOG_SHOWED = "vip_limit_time_dialog_showed"
    private const val KEY_VIP_POPUP_OPENS = "vip_popup_opens"
    private const val KEY_VIP_TIME = "vip_time"
    private const val KEY_VIP_TRIAL_DIALOG_SHOWN = "vip_trial_dialog_shown"
    private const val KEY_VIP_TYPE_SELECTION = "vip_type_selection"
    private const val KEY_VOICE_KEY = "voice_key"
    private const val KEY_WECHAT_NOTICE = "wechat_notice"
    private const val KEY_WECHAT_REMINDER_CLOSE_TIMES = "wechat_reminder_close_times"
    private const val KEY_WIDGET_RECOMMEND_SHOWN = "widget_recommend_shown"
    private const val KEY_WIDGET_RED_DOT_SHOWN = "widget_red_dot_shown"
    private const val KEY_LOGGED_IN = "logged_in"
    private const val KEY_UMENG_ENABLED = "umeng_enabled"
    private const val KEY_PET_FEEDING_COUNT_TODAY = "pet_feeding_count_today"
    private const val KEY_NEWBIE_WEIGHT = "newbie_weight"

    fun setActiveUserDiscountDialogShown(value: Boolean) = preferences.edit { putBoolean(KEY_ACTIVE_USER_DISCOUNT_DIALOG_SHOWN, value) }

    /**
     * Defaults to true, so the add button counts as shown until false is stored.
     */
    var isAddButtonInQuadrantView: Boolean
        get() = preferences.getBoolean(KEY_ADD_BUTTON_IN_QUADRANT_VIEW, true)
        set(value) = preferences.edit { putBoolean(KEY_ADD_BUTTON_IN_QUADRANT_VIEW, value) }
    /**
     * Writes the same key as isAddButtonInQuadrantView, so either form changes what the property
     * returns.
     */
    fun setShowAddButtonInQuadrantView(value: Boolean) = preferences.edit { putBoolean(KEY_ADD_BUTTON_IN_QUADRANT_VIEW, value) }

    /**
     * Stored as a plain Int; apart from resetDefaults, this object changes it only through the
     * setter, so keeping it to one day depends on callers writing it back.
     */
    var addedTodoByAiCountToday: Int
        get() = preferences.getInt(KEY_ADDED_TODO_BY_AI_COUNT_TODAY, 0)
        set(value) = preferences.edit { putInt(KEY_ADDED_TODO_BY_AI_COUNT_TODAY, value) }

    /**
     * Reads 0L when no start time has been stored.
     */
    fun getAiChatStartTime(): Long = preferences.getLong(KEY_AI_CHAT_START_TIME, 0L)

    /**
     * Like aimMeasureWidth below, reads 0 until written, so a stored 0 and an unwritten key look
     * the same to callers.
     */
    var aimMeasureHeight: Int
        get() = preferences.getInt(KEY_AIM_MEASURE_HEIGHT, 0)
        set(value) = preferences.edit { putInt(KEY_AIM_MEASURE_HEIGHT, value) }

    var aimMeasureWidth: Int
        get() = preferences.getInt(KEY_AIM_MEASURE_WIDTH, 0)
        set(value) = preferences.edit { putInt(KEY_AIM_MEASURE_WIDTH, value) }

    /**
     * The property and the two functions below all use app_active_time. Its accessors would
     * otherwise get the JVM names getAppActiveTime and setAppActiveTime, the same as those
     * functions, so both carry the Value suffix.
     */
    var appActiveTime: Long
        @JvmName("getAppActiveTimeValue")
        get() = preferences.getLong(KEY_APP_ACTIVE_TIME, 0L)
        @JvmName("setAppActiveTimeValue")
        set(value) = preferences.edit { putLong(KEY_APP_ACTIVE_TIME, value) }
    fun getAppActiveTime(): Long = preferences.getLong(KEY_APP_ACTIVE_TIME, 0L)
    fun setAppActiveTime(value: Long) = preferences.edit { putLong(KEY_APP_ACTIVE_TIME, value) }

    /**
     * Interval stored as an Int with default 0; nothing here enforces a range.
     */
    var appLockIntervalTime: Int
        get() = preferences.getInt(KEY_APP_LOCK_INTERVAL_TIME, 0)
        set(value) = preferences.edit { putInt(KEY_APP_LOCK_INTERVAL_TIME, value) }

    /**
     * Nullable: assigning null removes the key and both getters then return null. Only the getter
     * needs a new JVM name, since a setAppLockPassword function is not declared alongside it.
     */
    var appLockPassword: String?
        @JvmName("getAppLockPasswordValue")
        get() = preferences.getString(KEY_APP_LOCK_PASSWORD, null)
        set(value) = preferences.edit { putString(KEY_APP_LOCK_PASSWORD, value) }
    fun getAppLockPassword(): String? = preferences.getString(KEY_APP_LOCK_PASSWORD, null)

    /**
     * Defaults to false until a value is stored.
     */
    var isAppLockStatus: Boolean
        get() = preferences.getBoolean(KEY_APP_LOCK_STATUS, false)
        set(value) = preferences.edit { putBoolean(KEY_APP_LOCK_STATUS, value) }

    /**
     * Defaults to true. For a property named isAppNotice the JVM names are isAppNotice and
     * setAppNotice, matching the two functions below, so both accessors are renamed.
     */
    var isAppNotice: Boolean
        @JvmName("isAppNoticeValue")
        get() = preferences.getBoolean(KEY_APP_NOTICE, true)
        @JvmName("setAppNoticeValue")
        set(value) = preferences.edit { putBoolean(KEY_APP_NOTICE, value) }
    fun isAppNotice(): Boolean = preferences.getBoolean(KEY_APP_NOTICE, true)
    fun setAppNotice(value: Boolean) = preferences.edit { putBoolean(KEY_APP_NOTICE, value) }

    /**
     * Only the setter is renamed, because a setAppRunningBackgroundTime function sits beside it
     * and no getAppRunningBackgroundTime function does.
     */
    var appRunningBackgroundTime: Long
        get() = preferences.getLong(KEY_APP_RUNNING_BACKGROUND_TIME, 0L)
        @JvmName("setAppRunningBackgroundTimeValue")
        set(value) = preferences.edit { putLong(KEY_APP_RUNNING_BACKGROUND_TIME, value) }
    fun setAppRunningBackgroundTime(value: Long) = preferences.edit { putLong(KEY_APP_RUNNING_BACKGROUND_TIME, value) }

    /**
     * The pet-page pair uses one key and the widget-page pair below uses another, so the two
     * dialogs are recorded apart; both default to false.
     */
    fun isAppWidgetPetImageShownInPetPage(): Boolean = preferences.getBoolean(KEY_WIDGET_PET_IMAGE_DIALOG_SHOWN_IN_PET_PAGE, false)
    fun setShowAppWidgetPetImageDialogInPetPageBefore(value: Boolean) = preferences.edit { putBoolean(KEY_WIDGET_PET_IMAGE_DIALOG_SHOWN_IN_PET_PAGE, value) }

    fun isAppWidgetPetImageShownInWidgetPage(): Boolean = preferences.getBoolean(KEY_WIDGET_PET_IMAGE_DIALOG_SHOWN, false)
    fun setWidgetPetImageDialogShown(value: Boolean) = preferences.edit { putBoolean(KEY_WIDGET_PET_IMAGE_DIALOG_SHOWN, value) }

    /**
     * Every accessor from here to isPrivacyAgreed reads or writes authorized with default false,
     * and resetDefaults keeps its value while clearing the rest.
     */
    fun isAuthorized(): Boolean = preferences.getBoolean(KEY_AUTHORIZED, false)
    var isAuthorized: Boolean
        /**
         * A property named isAuthorized would have the JVM names isAuthorized and setAuthorized,
         * taken by the functions around it, so both accessors are renamed.
         */
        @JvmName("isAuthorizedValue")
        get() = preferences.getBoolean(KEY_AUTHORIZED, false)
        @JvmName("setAuthorizedValue")
        set(value) = preferences.edit { putBoolean(KEY_AUTHORIZED, value) }
    fun setAuthorized(value: Boolean) = preferences.edit { putBoolean(KEY_AUTHORIZED, value) }
    fun getIsAuthorized(): Boolean = preferences.getBoolean(KEY_AUTHORIZED, false)
    fun isPrivacyAgreed(): Boolean = preferences.getBoolean(KEY_AUTHORIZED, false)

    /**
     * A null stored set differs from an empty one: updateCategorySelection writes null for all
     * categories, while removeCategoryId can leave an empty set. toSet() copies the set from the
     * preferences API, which must not be modified in place.
     */
    var categoryIdDateSet: Set<String>?
        @JvmName("getCategoryIdDateSetValue")
        get() = preferences.getStringSet(KEY_CATEGORY_ID_DATE_SET, null)?.toSet()
        @JvmName("setCategoryIdDateSetValue")
        set(value) = preferences.edit { putStringSet(KEY_CATEGORY_ID_DATE_SET, value) }
    fun getCategoryIdDateSet(): Set<String>? = preferences.getStringSet(KEY_CATEGORY_ID_DATE_SET, null)?.toSet()
    fun setCategoryIdDateSet(value: Set<String>?) = preferences.edit { putStringSet(KEY_CATEGORY_ID_DATE_SET, value) }
    /**
     * Emits the date filter now and after each change to its key; every emission is a fresh copy,
     * so collectors never hold the stored set itself.
     */
    fun observeCategoryIdDate(): Flow<Set<String>?> = observe(KEY_CATEGORY_ID_DATE_SET) { preferences.getStringSet(KEY_CATEGORY_ID_DATE_SET, null)?.toSet() }

    /**
     * Plan-filter counterpart of the date accessors, with the same null and copy rules.
     */
    fun getCategoryIdPlanSet(): Set<String>? = preferences.getStringSet(KEY_CATEGORY_ID_PLAN_SET, null)?.toSet()
    fun setCategoryIdPlanSet(value: Set<String>?) = preferences.edit { putStringSet(KEY_CATEGORY_ID_PLAN_SET, value) }
    fun observeCategoryIdPlan(): Flow<Set<String>?> = observe(KEY_CATEGORY_ID_PLAN_SET) { preferences.getStringSet(KEY_CATEGORY_ID_PLAN_SET, null)?.toSet() }

    /**
     * Defaults to 0 until a position is stored.
     */
    var challengeDetailsLandingPosition: Int
        get() = preferences.getInt(KEY_CHALLENGE_DETAILS_LANDING_POSITION, 0)
        set(value) = preferences.edit { putInt(KEY_CHALLENGE_DETAILS_LANDING_POSITION, value) }

    /**
     * Writes the bare challenge_task_index key, which is separate from the per-join keys of the
     * overload below; changing one never changes the other.
     */
    fun setChallengeTaskIndex(value: Int) = preferences.edit { putInt(KEY_CHALLENGE_TASK_INDEX, value) }

    /** The selected task of one episode of one join (challenge-land A rank). */
    fun setChallengeTaskIndex(joinId: Int, episodeId: Int, index: Int) =
        preferences.edit { putInt("${KEY_CHALLENGE_TASK_INDEX}_${joinId}_$episodeId", index) }
    /**
     * The key joins the base name, join id and episode id with underscores, e.g. joinId 7 and
     * episodeId 3 use challenge_task_index_7_3; a pair never written reads 0.
     */
    fun getChallengeTaskIndex(joinId: Int, episodeId: Int): Int =
        preferences.getInt("${KEY_CHALLENGE_TASK_INDEX}_${joinId}_$episodeId", 0)

    /**
     * Defaults to 0 until a type is stored.
     */
    fun getCollectionBoxCompleteType(): Int = preferences.getInt(KEY_COLLECTION_BOX_COMPLETE_TYPE, 0)
    fun setCollectionBoxCompleteType(value: Int) = preferences.edit { putInt(KEY_COLLECTION_BOX_COMPLETE_TYPE, value) }

    /**
     * Both collection-box flags here default to false, so they read as not yet shown until true is
     * stored.
     */
    fun isCollectionBoxGuideBefore(): Boolean = preferences.getBoolean(KEY_COLLECTION_BOX_GUIDE_BEFORE, false)
    fun setCollectionBoxGuideBefore(value: Boolean) = preferences.edit { putBoolean(KEY_COLLECTION_BOX_GUIDE_BEFORE, value) }

    fun isShowCollectionBoxMigrateNoticeBefore(): Boolean = preferences.getBoolean(KEY_COLLECTION_BOX_MIGRATE_NOTICE_BEFORE, false)
    fun setCollectionBoxMigrateNoticeBefore(value: Boolean) = preferences.edit { putBoolean(KEY_COLLECTION_BOX_MIGRATE_NOTICE_BEFORE, value) }

    /**
     * isShowCollectionBoxNumber and isCollectionBoxDotEnabled read the same key with default true,
     * so setCollectionBoxNumber controls both.
     */
    fun isShowCollectionBoxNumber(): Boolean = preferences.getBoolean(KEY_COLLECTION_BOX_NUMBER, true)
    fun setCollectionBoxNumber(value: Boolean) = preferences.edit { putBoolean(KEY_COLLECTION_BOX_NUMBER, value) }
    fun isCollectionBoxDotEnabled(): Boolean = preferences.getBoolean(KEY_COLLECTION_BOX_NUMBER, true)

    var isCalendarNoticeEnabled: Boolean
        /**
         * The getter is renamed because an isCalendarNoticeEnabled function exists; the setter
         * keeps setCalendarNoticeEnabled, which does not clash with setCalendarNotice. Default
         * false.
         */
        @JvmName("isCalendarNoticeEnabledValue")
        get() = preferences.getBoolean(KEY_CALENDAR_NOTICE, false)
        set(value) = preferences.edit { putBoolean(KEY_CALENDAR_NOTICE, value) }
    fun isCalendarNoticeEnabled(): Boolean = preferences.getBoolean(KEY_CALENDAR_NOTICE, false)
    fun setCalendarNotice(value: Boolean) = preferences.edit { putBoolean(KEY_CALENDAR_NOTICE, value) }

    var isDailyRemindEnabled: Boolean
        /**
         * Default true; the getter is renamed to stay clear of the isDailyRemindEnabled function
         * below.
         */
        @JvmName("isDailyRemindEnabledValue")
        get() = preferences.getBoolean(KEY_DAILY_REMIND, true)
        set(value) = preferences.edit { putBoolean(KEY_DAILY_REMIND, value) }
    fun isDailyRemindEnabled(): Boolean = preferences.getBoolean(KEY_DAILY_REMIND, true)

    /**
     * Defaults to false until a value is stored.
     */
    fun isDatelessFinishSelected(): Boolean = preferences.getBoolean(KEY_DATELESS_FINISH_SELECTED, false)
    fun setDatelessFinishSelected(value: Boolean) = preferences.edit { putBoolean(KEY_DATELESS_FINISH_SELECTED, value) }

    fun getDatelessStyle(): Int = preferences.getInt(KEY_DATELESS_STYLE, 0)
    fun setDatelessStyle(value: Int) = preferences.edit { putInt(KEY_DATELESS_STYLE, value) }
    /**
     * Re-emits when setDatelessStyle changes the stored value; it starts at 0 when nothing is
     * stored.
     */
    fun observeDatelessStyle(): Flow<Int> = observe(KEY_DATELESS_STYLE) { preferences.getInt(KEY_DATELESS_STYLE, 0) }

    /**
     * dateless_view_type_selection is shared by this property, its get and set functions,
     * viewType, isDatelessViewTypeInRange and the two flows, all defaulting to 0; the property's
     * accessors are renamed to avoid the functions' JVM names.
     */
    var datelessViewTypeSelection: Int
        @JvmName("getDatelessViewTypeSelectionValue")
        get() = preferences.getInt(KEY_DATELESS_VIEW_TYPE_SELECTION, 0)
        @JvmName("setDatelessViewTypeSelectionValue")
        set(value) = preferences.edit { putInt(KEY_DATELESS_VIEW_TYPE_SELECTION, value) }
    fun getDatelessViewTypeSelection(): Int = preferences.getInt(KEY_DATELESS_VIEW_TYPE_SELECTION, 0)
    fun setDatelessViewTypeSelection(value: Int) = preferences.edit { putInt(KEY_DATELESS_VIEW_TYPE_SELECTION, value) }
    fun observeDatelessViewTypeSelection(): Flow<Int> = observe(KEY_DATELESS_VIEW_TYPE_SELECTION) { preferences.getInt(KEY_DATELESS_VIEW_TYPE_SELECTION, 0) }
    fun viewType(): Int = preferences.getInt(KEY_DATELESS_VIEW_TYPE_SELECTION, 0)
    /** Whether the selected view is one of the date views: 2 month, 3 week, 4 three days. */
    fun isDatelessViewTypeInRange(): Boolean = getDatelessViewTypeSelection() in 2..4
    /**
     * Builds the same flow as observeDatelessViewTypeSelection; each collection of either
     * registers its own listener.
     */
    fun viewTypeFlow(): Flow<Int> = observe(KEY_DATELESS_VIEW_TYPE_SELECTION) { preferences.getInt(KEY_DATELESS_VIEW_TYPE_SELECTION, 0) }

    var listSelection: Int
        /**
         * Only the getter is renamed, because the matching setter function is called
         * setKeyListSelection and does not collide with setListSelection.
         */
        @JvmName("getListSelectionValue")
        get() = preferences.getInt(KEY_LIST_SELECTION, 0)
        set(value) = preferences.edit { putInt(KEY_LIST_SELECTION, value) }
    fun getListSelection(): Int = preferences.getInt(KEY_LIST_SELECTION, 0)
    fun setKeyListSelection(value: Int) = preferences.edit { putInt(KEY_LIST_SELECTION, value) }

    /**
     * Cached IndexResponse kept as JSON under device_config; this property, its two functions and
     * startupConfig all share that entry, resetDefaults keeps it, and setting null removes it.
     */
    var deviceConfig: IndexResponse?
        @JvmName("getDeviceConfigValue")
        get() = fromJson(KEY_DEVICE_CONFIG, IndexResponse::class.java)
        @JvmName("setDeviceConfigValue")
        set(value) = toJson(KEY_DEVICE_CONFIG, value)
    fun getDeviceConfig(): IndexResponse? = fromJson(KEY_DEVICE_CONFIG, IndexResponse::class.java)
    fun setDeviceConfig(value: IndexResponse?) = toJson(KEY_DEVICE_CONFIG, value)
    /**
     * Another name for the device_config entry. Each read parses the JSON again and returns a new
     * object, so changes to that object are stored only after it is assigned back.
     */
    var startupConfig: IndexResponse?
        get() = fromJson(KEY_DEVICE_CONFIG, IndexResponse::class.java)
        set(value) = toJson(KEY_DEVICE_CONFIG, value)

    /**
     * Returns true until setDeviceDialogShown stores a value, and from then on returns exactly the
     * stored value.
     */
    fun isShowDeviceDialog(): Boolean = preferences.getBoolean(KEY_DEVICE_DIALOG_SHOWN, true)
    fun setDeviceDialogShown(value: Boolean) = preferences.edit { putBoolean(KEY_DEVICE_DIALOG_SHOWN, value) }

    /**
     * Shares its key with hasShownDiscountDialog; both read false until true is stored.
     */
    var isDiscountDialogShown: Boolean
        get() = preferences.getBoolean(KEY_DISCOUNT_DIALOG_SHOWN, false)
        set(value) = preferences.edit { putBoolean(KEY_DISCOUNT_DIALOG_SHOWN, value) }
    fun hasShownDiscountDialog(): Boolean = preferences.getBoolean(KEY_DISCOUNT_DIALOG_SHOWN, false)

    /**
     * The Long count is shared with dragDropCount; both read 0L when unset, and there is no
     * increment helper, so a change is a read followed by a write.
     */
    fun getDragPlanCount(): Long = preferences.getLong(KEY_DRAG_PLAN_COUNT, 0L)
    fun setDragPlanCount(value: Long) = preferences.edit { putLong(KEY_DRAG_PLAN_COUNT, value) }
    var dragDropCount: Long
        get() = preferences.getLong(KEY_DRAG_PLAN_COUNT, 0L)
        set(value) = preferences.edit { putLong(KEY_DRAG_PLAN_COUNT, value) }

    /**
     * Defaults to false; setDragTimelineShownBefore writes the same key.
     */
    fun isDragTimelineShown(): Boolean = preferences.getBoolean(KEY_DRAG_TIMELINE_SHOWN, false)
    fun setDragTimelineShownBefore(value: Boolean) = preferences.edit { putBoolean(KEY_DRAG_TIMELINE_SHOWN, value) }

    fun setEducationEntranceShownBefore(value: Boolean) = preferences.edit { putBoolean(KEY_EDUCATION_ENTRANCE_SHOWN, value) }

    /**
     * Defaults to 75600L when nothing is stored; the getter function below repeats that default,
     * so a change to one must be copied to the other to keep them returning the same value.
     */
    var eveningNoticeTime: Long
        @JvmName("getEveningNoticeTimeValue")
        get() = preferences.getLong(KEY_EVENING_NOTICE_TIME, 75600L)
        @JvmName("setEveningNoticeTimeValue")
        set(value) = preferences.edit { putLong(KEY_EVENING_NOTICE_TIME, value) }
    fun getEveningNoticeTime(): Long = preferences.getLong(KEY_EVENING_NOTICE_TIME, 75600L)
    fun setEveningNoticeTime(value: Long) = preferences.edit { putLong(KEY_EVENING_NOTICE_TIME, value) }

    /**
     * Defaults to 0; both accessors are renamed because get and set functions with these names
     * exist.
     */
    var eveningTypeSelection: Int
        @JvmName("getEveningTypeSelectionValue")
        get() = preferences.getInt(KEY_EVENING_TYPE_SELECTION, 0)
        @JvmName("setEveningTypeSelectionValue")
        set(value) = preferences.edit { putInt(KEY_EVENING_TYPE_SELECTION, value) }
    fun getEveningTypeSelection(): Int = preferences.getInt(KEY_EVENING_TYPE_SELECTION, 0)
    fun setEveningTypeSelection(value: Int) = preferences.edit { putInt(KEY_EVENING_TYPE_SELECTION, value) }

    fun setExpeditionEntranceShown(value: Boolean) = preferences.edit { putBoolean(KEY_EXPEDITION_ENTRANCE_SHOWN, value) }
    /**
     * Defaults to false, so the entrance counts as not shown until setExpeditionEntranceShown
     * stores true.
     */
    fun isExpeditionEntranceShown(): Boolean = preferences.getBoolean(KEY_EXPEDITION_ENTRANCE_SHOWN, false)

    var isFeatureAlwaysEnabled: Boolean
        /**
         * Shares its key with the isFeatureAlwaysEnabled function; the getter is renamed, the
         * setter keeps its name. Default false.
         */
        @JvmName("isFeatureAlwaysEnabledValue")
        get() = preferences.getBoolean(KEY_FEATURE_ALWAYS_ENABLED, false)
        set(value) = preferences.edit { putBoolean(KEY_FEATURE_ALWAYS_ENABLED, value) }
    fun isFeatureAlwaysEnabled(): Boolean = preferences.getBoolean(KEY_FEATURE_ALWAYS_ENABLED, false)

    /**
     * Cached PopTipsResponse as JSON; a missing or unparsable entry reads as null, and saving null
     * removes it.
     */
    fun getFetchPopTips(): PopTipsResponse? = fromJson(KEY_FETCH_POP_TIPS, PopTipsResponse::class.java)
    fun setFetchPopTips(value: PopTipsResponse?) = toJson(KEY_FETCH_POP_TIPS, value)

    /**
     * Read-only here with default false; writing it needs direct use of preferences.
     */
    fun isFingerprintUnlocking(): Boolean = preferences.getBoolean(KEY_FINGERPRINT_UNLOCKING, false)

    fun isFinishPlanStrategyShown(): Boolean = preferences.getBoolean(KEY_FINISH_PLAN_STRATEGY_SHOWN, false)

    /**
     * Defaults to true, so the finish sound is on until false is stored.
     */
    fun isFinishSoundEnabled(): Boolean = preferences.getBoolean(KEY_FINISH_SOUND, true)
    fun setFinishSoundEnabled(value: Boolean) = preferences.edit { putBoolean(KEY_FINISH_SOUND, value) }

    /**
     * Defaults to true, meaning first visit, until false is stored.
     */
    var isFirstInLoginPage: Boolean
        get() = preferences.getBoolean(KEY_FIRST_IN_LOGIN_PAGE, true)
        set(value) = preferences.edit { putBoolean(KEY_FIRST_IN_LOGIN_PAGE, value) }

    /**
     * Defaults to true until the key is written.
     */
    fun isFirstInZaldeTor(): Boolean = preferences.getBoolean(KEY_FIRST_IN_ZALDE_TOR, true)

    fun setFirstIntoApp(value: Boolean) = preferences.edit { putBoolean(KEY_FIRST_INTO_APP, value) }

    /**
     * Defaults to true until false is stored.
     */
    var isFirstLevelSelection: Boolean
        get() = preferences.getBoolean(KEY_FIRST_LEVEL_SELECTION, true)
        set(value) = preferences.edit { putBoolean(KEY_FIRST_LEVEL_SELECTION, value) }

    /**
     * Defaults to true, so the help is still needed until false is stored.
     */
    fun getFocusCameraFirstHelpNeeded(): Boolean = preferences.getBoolean(KEY_FOCUS_CAMERA_FIRST_HELP, true)
    fun setFocusCameraFirstHelpNeeded(value: Boolean) = preferences.edit { putBoolean(KEY_FOCUS_CAMERA_FIRST_HELP, value) }

    /**
     * Defaults to false until true is stored.
     */
    var focusRecordGuideShown: Boolean
        get() = preferences.getBoolean(KEY_FOCUS_RECORD_GUIDE_SHOWN, false)
        set(value) = preferences.edit { putBoolean(KEY_FOCUS_RECORD_GUIDE_SHOWN, value) }

    /**
     * The four focus-video switches here default to true. Each property keeps its is-getter name,
     * but its setter would collide with the setter function of the same name, so only the setter
     * gets the Value suffix.
     */
    var isFocusVideoDefaultWatermark: Boolean
        get() = preferences.getBoolean(KEY_FOCUS_VIDEO_DEFAULT_WATERMARK, true)
        @JvmName("setFocusVideoDefaultWatermarkValue")
        set(value) = preferences.edit { putBoolean(KEY_FOCUS_VIDEO_DEFAULT_WATERMARK, value) }
    fun setFocusVideoDefaultWatermark(value: Boolean) = preferences.edit { putBoolean(KEY_FOCUS_VIDEO_DEFAULT_WATERMARK, value) }

    /**
     * Defaults to 0; only the setter is renamed, since setFocusVideoRecordTime exists and no
     * getter function does.
     */
    var focusVideoRecordTime: Int
        get() = preferences.getInt(KEY_FOCUS_VIDEO_RECORD_TIME, 0)
        @JvmName("setFocusVideoRecordTimeValue")
        set(value) = preferences.edit { putInt(KEY_FOCUS_VIDEO_RECORD_TIME, value) }
    fun setFocusVideoRecordTime(value: Int) = preferences.edit { putInt(KEY_FOCUS_VIDEO_RECORD_TIME, value) }

    var isFocusVideoShowAnimPet: Boolean
        get() = preferences.getBoolean(KEY_FOCUS_VIDEO_SHOW_ANIM_PET, true)
        @JvmName("setFocusVideoShowAnimPetValue")
        set(value) = preferences.edit { putBoolean(KEY_FOCUS_VIDEO_SHOW_ANIM_PET, value) }
    fun setFocusVideoShowAnimPet(value: Boolean) = preferences.edit { putBoolean(KEY_FOCUS_VIDEO_SHOW_ANIM_PET, value) }

    var isFocusVideoShowTimestamp: Boolean
        get() = preferences.getBoolean(KEY_FOCUS_VIDEO_SHOW_TIMESTAMP, true)
        @JvmName("setFocusVideoShowTimestampValue")
        set(value) = preferences.edit { putBoolean(KEY_FOCUS_VIDEO_SHOW_TIMESTAMP, value) }
    fun setFocusVideoShowTimestamp(value: Boolean) = preferences.edit { putBoolean(KEY_FOCUS_VIDEO_SHOW_TIMESTAMP, value) }

    var isFocusVideoShowWatermark: Boolean
        get() = preferences.getBoolean(KEY_FOCUS_VIDEO_SHOW_WATERMARK, true)
        @JvmName("setFocusVideoShowWatermarkValue")
        set(value) = preferences.edit { putBoolean(KEY_FOCUS_VIDEO_SHOW_WATERMARK, value) }
    fun setFocusVideoShowWatermark(value: Boolean) = preferences.edit { putBoolean(KEY_FOCUS_VIDEO_SHOW_WATERMARK, value) }

    /**
     * Defaults to 0 until a mode is stored.
     */
    fun getFourQuadrantTipsMode(): Int = preferences.getInt(KEY_FOUR_QUADRANT_TIPS_MODE, 0)
    fun setFourQuadrantTipsMode(value: Int) = preferences.edit { putInt(KEY_FOUR_QUADRANT_TIPS_MODE, value) }

    /**
     * isFrogShown and setShowFrog share show_frog, which defaults to true.
     */
    fun isFrogShown(): Boolean = preferences.getBoolean(KEY_SHOW_FROG, true)
    fun setShowFrog(value: Boolean) = preferences.edit { putBoolean(KEY_SHOW_FROG, value) }

    fun setFunWidgetRedDot(value: Boolean) = preferences.edit { putBoolean(KEY_FUN_WIDGET_RED_DOT, value) }
    /**
     * Starts at true when the key is unset and re-emits after each change written through
     * setFunWidgetRedDot.
     */
    fun observeFunWidgetRedDot(): Flow<Boolean> = observe(KEY_FUN_WIDGET_RED_DOT) { preferences.getBoolean(KEY_FUN_WIDGET_RED_DOT, true) }

    /**
     * isGoalHotLabelVisible, getGoalHotLabelVisible, the setter and the flow all use one key with
     * default true.
     */
    fun isGoalHotLabelVisible(): Boolean = preferences.getBoolean(KEY_GOAL_HOT_LABEL_VISIBLE, true)
    fun getGoalHotLabelVisible(): Boolean = preferences.getBoolean(KEY_GOAL_HOT_LABEL_VISIBLE, true)
    fun setGoalHotLabelVisible(value: Boolean) = preferences.edit { putBoolean(KEY_GOAL_HOT_LABEL_VISIBLE, value) }
    fun observeGoalHotLabelVisible(): Flow<Boolean> = observe(KEY_GOAL_HOT_LABEL_VISIBLE) { preferences.getBoolean(KEY_GOAL_HOT_LABEL_VISIBLE, true) }

    /**
     * Defaults to false until true is stored.
     */
    fun hasLongTouchAiChat(): Boolean = preferences.getBoolean(KEY_LONG_TOUCH_AI_CHAT, false)
    fun setHasLongTouchAiChat(value: Boolean) = preferences.edit { putBoolean(KEY_LONG_TOUCH_AI_CHAT, value) }

    var isHideFinishedDate: Boolean
        /**
         * The property isHideFinishedDate would have JVM names isHideFinishedDate and
         * setHideFinishedDate; the getter is renamed to avoid the function below, while its setter
         * keeps setHideFinishedDate.
         */
        @JvmName("isHideFinishedDateValue")
        get() = preferences.getBoolean(KEY_HIDE_FINISHED_DATE, false)
        set(value) = preferences.edit { putBoolean(KEY_HIDE_FINISHED_DATE, value) }
    fun isHideFinishedDate(): Boolean = preferences.getBoolean(KEY_HIDE_FINISHED_DATE, false)
    fun observeHideFinishedDate(): Flow<Boolean> = observe(KEY_HIDE_FINISHED_DATE) { preferences.getBoolean(KEY_HIDE_FINISHED_DATE, false) }
    /**
     * Second property over the same key; its getter name getHideFinishedDate is free, but its
     * setter would also be setHideFinishedDate, so that setter is renamed.
     */
    var hideFinishedDate: Boolean
        get() = preferences.getBoolean(KEY_HIDE_FINISHED_DATE, false)
        @JvmName("setHideFinishedDateValue")
        set(value) = preferences.edit { putBoolean(KEY_HIDE_FINISHED_DATE, value) }

    /**
     * Default false; observeHideFinishedPlan re-emits when the property's setter changes the
     * value.
     */
    var isHideFinishedPlan: Boolean
        @JvmName("isHideFinishedPlanValue")
        get() = preferences.getBoolean(KEY_HIDE_FINISHED_PLAN, false)
        set(value) = preferences.edit { putBoolean(KEY_HIDE_FINISHED_PLAN, value) }
    fun isHideFinishedPlan(): Boolean = preferences.getBoolean(KEY_HIDE_FINISHED_PLAN, false)
    fun observeHideFinishedPlan(): Flow<Boolean> = observe(KEY_HIDE_FINISHED_PLAN) { preferences.getBoolean(KEY_HIDE_FINISHED_PLAN, false) }

    /**
     * Defaults to true until false is stored.
     */
    fun isHolidayTipEnabled(): Boolean = preferences.getBoolean(KEY_HOLIDAY_TIP, true)
    fun setHolidayTip(value: Boolean) = preferences.edit { putBoolean(KEY_HOLIDAY_TIP, value) }

    /**
     * Uses ignore_upgrade, a different key from the one behind isIgnoreNewVersionCode, so writing
     * one does not affect the other.
     */
    var ignoreUpgrade: Int
        get() = preferences.getInt(KEY_IGNORE_UPGRADE, 0)
        set(value) = preferences.edit { putInt(KEY_IGNORE_UPGRADE, value) }

    /**
     * getDefaultTabIndex reads the same key with the same default 0.
     */
    fun getIndexOfHomePage(): Int = preferences.getInt(KEY_INDEX_OF_HOME_PAGE, 0)
    fun setIndexOfHomePage(value: Int) = preferences.edit { putInt(KEY_INDEX_OF_HOME_PAGE, value) }
    fun getDefaultTabIndex(): Int = preferences.getInt(KEY_INDEX_OF_HOME_PAGE, 0)

    fun setInspirationGuideShown(value: Boolean) = preferences.edit { putBoolean(KEY_INSPIRATION_GUIDE_SHOWN, value) }
    /**
     * Starts at false when unset and re-emits after each change written by
     * setInspirationGuideShown.
     */
    fun observeInspirationGuide(): Flow<Boolean> = observe(KEY_INSPIRATION_GUIDE_SHOWN) { preferences.getBoolean(KEY_INSPIRATION_GUIDE_SHOWN, false) }

    /**
     * An absent set reads as empty, so callers cannot tell unset from cleared; all three readers
     * copy the stored set before returning it.
     */
    var inspirationTemplates: Set<String>
        get() = preferences.getStringSet(KEY_INSPIRATION_TEMPLATES, null)?.toSet() ?: emptySet()
        set(value) = preferences.edit { putStringSet(KEY_INSPIRATION_TEMPLATES, value) }
    fun savedInspirationIds(): Set<String> = preferences.getStringSet(KEY_INSPIRATION_TEMPLATES, null)?.toSet() ?: emptySet()
    fun savedInspirationIdsFlow(): Flow<Set<String>> = observe(KEY_INSPIRATION_TEMPLATES) { preferences.getStringSet(KEY_INSPIRATION_TEMPLATES, null)?.toSet() ?: emptySet() }

    /**
     * Stored as an Int with default 0.
     */
    var intoAppTime: Int
        get() = preferences.getInt(KEY_INTO_APP_TIME, 0)
        set(value) = preferences.edit { putInt(KEY_INTO_APP_TIME, value) }

    fun setLastCommentDialogShowingTime(value: Long) = preferences.edit { putLong(KEY_LAST_COMMENT_DIALOG_SHOWING_TIME, value) }

    /**
     * setLatestLoginType and lastLoginType share latest_login_type; storing null removes it, and
     * lastLoginType then returns null.
     */
    fun setLatestLoginType(value: String?) = preferences.edit { putString(KEY_LATEST_LOGIN_TYPE, value) }
    fun lastLoginType(): String? = preferences.getString(KEY_LATEST_LOGIN_TYPE, null)

    /**
     * getMineTabIconStyle reads this same key, so it follows every change to lastTabStyle; both
     * accessors are renamed because matching functions exist.
     */
    var lastTabStyle: Int
        @JvmName("getLastTabStyleValue")
        get() = preferences.getInt(KEY_LAST_TAB_STYLE, 0)
        @JvmName("setLastTabStyleValue")
        set(value) = preferences.edit { putInt(KEY_LAST_TAB_STYLE, value) }
    fun getLastTabStyle(): Int = preferences.getInt(KEY_LAST_TAB_STYLE, 0)
    fun setLastTabStyle(value: Int) = preferences.edit { putInt(KEY_LAST_TAB_STYLE, value) }
    fun getMineTabIconStyle(): Int = preferences.getInt(KEY_LAST_TAB_STYLE, 0)

    /**
     * Defaults to 0 until a mode is stored.
     */
    var listingMarkMode: Int
        get() = preferences.getInt(KEY_LISTING_MARK_MODE, 0)
        set(value) = preferences.edit { putInt(KEY_LISTING_MARK_MODE, value) }

    fun getMode(): Int = preferences.getInt(KEY_MODE, 0)
    fun setMode(value: Int) = preferences.edit { putInt(KEY_MODE, value) }
    fun observeMode(): Flow<Int> = observe(KEY_MODE) { preferences.getInt(KEY_MODE, 0) }
    var todoListMode: Int
        get() = preferences.getInt(KEY_MODE, 0)
        set(value) = preferences.edit { putInt(KEY_MODE, value) }

    /**
     * Defaults to 0 until a mood mode is stored.
     */
    fun getMoodMode(): Int = preferences.getInt(KEY_MOOD_MODE, 0)
    fun setMoodMode(value: Int) = preferences.edit { putInt(KEY_MOOD_MODE, value) }

    /**
     * Defaults to 28800L when unset; as with the evening time, the getter function below repeats
     * the default and must be kept equal to it.
     */
    var morningNoticeTime: Long
        @JvmName("getMorningNoticeTimeValue")
        get() = preferences.getLong(KEY_MORNING_NOTICE_TIME, 28800L)
        @JvmName("setMorningNoticeTimeValue")
        set(value) = preferences.edit { putLong(KEY_MORNING_NOTICE_TIME, value) }
    fun getMorningNoticeTime(): Long = preferences.getLong(KEY_MORNING_NOTICE_TIME, 28800L)
    fun setMorningNoticeTime(value: Long) = preferences.edit { putLong(KEY_MORNING_NOTICE_TIME, value) }

    /**
     * Defaults to 0; both accessors are renamed to avoid the get and set functions below.
     */
    var morningTypeSelection: Int
        @JvmName("getMorningTypeSelectionValue")
        get() = preferences.getInt(KEY_MORNING_TYPE_SELECTION, 0)
        @JvmName("setMorningTypeSelectionValue")
        set(value) = preferences.edit { putInt(KEY_MORNING_TYPE_SELECTION, value) }
    fun getMorningTypeSelection(): Int = preferences.getInt(KEY_MORNING_TYPE_SELECTION, 0)
    fun setMorningTypeSelection(value: Int) = preferences.edit { putInt(KEY_MORNING_TYPE_SELECTION, value) }

    /**
     * IndexResponse.Version kept as JSON; null when unset or unparsable, and saving null removes
     * it.
     */
    fun getNewVersionInfo(): IndexResponse.Version? = fromJson(KEY_NEW_VERSION_INFO, IndexResponse.Version::class.java)
    fun setNewVersionInfo(value: IndexResponse.Version?) = toJson(KEY_NEW_VERSION_INFO, value)

    /**
     * Defaults to false until setNewVersionInfoShown stores true.
     */
    fun isNewVersionInfoDialogShown(): Boolean = preferences.getBoolean(KEY_NEW_VERSION_INFO_SHOWN, false)
    fun setNewVersionInfoShown(value: Boolean) = preferences.edit { putBoolean(KEY_NEW_VERSION_INFO_SHOWN, value) }

    /**
     * Four title and URL pairs follow, each value under its own key, so writing a title does not
     * write its URL. Null removes a key and every getter returns null when unset; all of these
     * properties have both accessors renamed because get and set functions with their names exist.
     */
    var noticeSound1Title: String?
        @JvmName("getNoticeSound1TitleValue")
        get() = preferences.getString(KEY_NOTICE_SOUND1_TITLE, null)
        @JvmName("setNoticeSound1TitleValue")
        set(value) = preferences.edit { putString(KEY_NOTICE_SOUND1_TITLE, value) }
    fun getNoticeSound1Title(): String? = preferences.getString(KEY_NOTICE_SOUND1_TITLE, null)
    fun setNoticeSound1Title(value: String?) = preferences.edit { putString(KEY_NOTICE_SOUND1_TITLE, value) }

    var noticeSound1Url: String?
        @JvmName("getNoticeSound1UrlValue")
        get() = preferences.getString(KEY_NOTICE_SOUND1_URL, null)
        @JvmName("setNoticeSound1UrlValue")
        set(value) = preferences.edit { putString(KEY_NOTICE_SOUND1_URL, value) }
    fun getNoticeSound1Url(): String? = preferences.getString(KEY_NOTICE_SOUND1_URL, null)
    fun setNoticeSound1Url(value: String?) = preferences.edit { putString(KEY_NOTICE_SOUND1_URL, value) }

    var noticeSound2Title: String?
        @JvmName("getNoticeSound2TitleValue")
        get() = preferences.getString(KEY_NOTICE_SOUND2_TITLE, null)
        @JvmName("setNoticeSound2TitleValue")
        set(value) = preferences.edit { putString(KEY_NOTICE_SOUND2_TITLE, value) }
    fun getNoticeSound2Title(): String? = preferences.getString(KEY_NOTICE_SOUND2_TITLE, null)
    fun setNoticeSound2Title(value: String?) = preferences.edit { putString(KEY_NOTICE_SOUND2_TITLE, value) }

    var noticeSound2Url: String?
        @JvmName("getNoticeSound2UrlValue")
        get() = preferences.getString(KEY_NOTICE_SOUND2_URL, null)
        @JvmName("setNoticeSound2UrlValue")
        set(value) = preferences.edit { putString(KEY_NOTICE_SOUND2_URL, value) }
    fun getNoticeSound2Url(): String? = preferences.getString(KEY_NOTICE_SOUND2_URL, null)
    fun setNoticeSound2Url(value: String?) = preferences.edit { putString(KEY_NOTICE_SOUND2_URL, value) }

    var noticeSound3Title: String?
        @JvmName("getNoticeSound3TitleValue")
        get() = preferences.getString(KEY_NOTICE_SOUND3_TITLE, null)
        @JvmName("setNoticeSound3TitleValue")
        set(value) = preferences.edit { putString(KEY_NOTICE_SOUND3_TITLE, value) }
    fun getNoticeSound3Title(): String? = preferences.getString(KEY_NOTICE_SOUND3_TITLE, null)
    fun setNoticeSound3Title(value: String?) = preferences.edit { putString(KEY_NOTICE_SOUND3_TITLE, value) }

    var noticeSound3Url: String?
        @JvmName("getNoticeSound3UrlValue")
        get() = preferences.getString(KEY_NOTICE_SOUND3_URL, null)
        @JvmName("setNoticeSound3UrlValue")
        set(value) = preferences.edit { putString(KEY_NOTICE_SOUND3_URL, value) }
    fun getNoticeSound3Url(): String? = preferences.getString(KEY_NOTICE_SOUND3_URL, null)
    fun setNoticeSound3Url(value: String?) = preferences.edit { putString(KEY_NOTICE_SOUND3_URL, value) }

    var noticeSound4Title: String?
        @JvmName("getNoticeSound4TitleValue")
        get() = preferences.getString(KEY_NOTICE_SOUND4_TITLE, null)
        @JvmName("setNoticeSound4TitleValue")
        set(value) = preferences.edit { putString(KEY_NOTICE_SOUND4_TITLE, value) }
    fun getNoticeSound4Title(): String? = preferences.getString(KEY_NOTICE_SOUND4_TITLE, null)
    fun setNoticeSound4Title(value: String?) = preferences.edit { putString(KEY_NOTICE_SOUND4_TITLE, value) }

    var noticeSound4Url: String?
        @JvmName("getNoticeSound4UrlValue")
        get() = preferences.getString(KEY_NOTICE_SOUND4_URL, null)
        @JvmName("setNoticeSound4UrlValue")
        set(value) = preferences.edit { putString(KEY_NOTICE_SOUND4_URL, value) }
    fun getNoticeSound4Url(): String? = preferences.getString(KEY_NOTICE_SOUND4_URL, null)
    fun setNoticeSound4Url(value: String?) = preferences.edit { putString(KEY_NOTICE_SOUND4_URL, value) }

    /**
     * Defaults to 0L; both accessors are renamed because matching functions exist.
     */
    var noticeVipTime: Long
        @JvmName("getNoticeVipTimeValue")
        get() = preferences.getLong(KEY_NOTICE_VIP_TIME, 0L)
        @JvmName("setNoticeVipTimeValue")
        set(value) = preferences.edit { putLong(KEY_NOTICE_VIP_TIME, value) }
    fun getNoticeVipTime(): Long = preferences.getLong(KEY_NOTICE_VIP_TIME, 0L)
    fun setNoticeVipTime(value: Long) = preferences.edit { putLong(KEY_NOTICE_VIP_TIME, value) }

    /**
     * Defaults to 0L until a time is stored.
     */
    var notificationPermissionReminderTime: Long
        get() = preferences.getLong(KEY_NOTIFICATION_PERMISSION_REMINDER_TIME, 0L)
        set(value) = preferences.edit { putLong(KEY_NOTIFICATION_PERMISSION_REMINDER_TIME, value) }

    fun setOldUserQaShown(value: Boolean) = preferences.edit { putBoolean(KEY_OLD_USER_QA_SHOWN, value) }

    fun isOpenMainOnBack(): Boolean = preferences.getBoolean(KEY_OPEN_MAIN_ON_BACK, false)
    fun setOpenMainOnBack(value: Boolean) = preferences.edit { putBoolean(KEY_OPEN_MAIN_ON_BACK, value) }

    /**
     * setOrderIdPayment and saveLastOrderId write the same key, so the later call of either
     * replaces the earlier value.
     */
    fun setOrderIdPayment(value: Long) = preferences.edit { putLong(KEY_ORDER_ID_PAYMENT, value) }
    fun saveLastOrderId(value: Long) = preferences.edit { putLong(KEY_ORDER_ID_PAYMENT, value) }

    /**
     * Defaults to false until true is stored.
     */
    fun isOverrideDisturb(): Boolean = preferences.getBoolean(KEY_OVERRIDE_DISTURB, false)
    fun setOverrideDisturb(value: Boolean) = preferences.edit { putBoolean(KEY_OVERRIDE_DISTURB, value) }

    fun setPercentageDiscountShowBefore(value: Boolean) = preferences.edit { putBoolean(KEY_PERCENTAGE_DISCOUNT_SHOW_BEFORE, value) }

    /**
     * Defaults to true, so the tag shows until false is stored.
     */
    fun isPetGiftNewTag(): Boolean = preferences.getBoolean(KEY_PET_GIFT_NEW_TAG, true)
    fun setPetGiftNewTag(value: Boolean) = preferences.edit { putBoolean(KEY_PET_GIFT_NEW_TAG, value) }

    fun setPetRewardWelcome(value: Boolean) = preferences.edit { putBoolean(KEY_PET_REWARD_WELCOME, value) }

    /**
     * The three plan popup values here use separate keys and read 0 or 0L until written; none has
     * an increment helper, so a change is a read followed by a set.
     */
    fun getPlanVipPopupInsertCount(): Int = preferences.getInt(KEY_PLAN_VIP_POPUP_INSERT_COUNT, 0)
    fun setPlanVipPopupInsertCount(value: Int) = preferences.edit { putInt(KEY_PLAN_VIP_POPUP_INSERT_COUNT, value) }

    fun getPlanVipPopupOpenTime(): Long = preferences.getLong(KEY_PLAN_VIP_POPUP_OPEN_TIME, 0L)
    fun setPlanVipPopupOpenTime(value: Long) = preferences.edit { putLong(KEY_PLAN_VIP_POPUP_OPEN_TIME, value) }

    fun getPlanVipPopupOpens(): Int = preferences.getInt(KEY_PLAN_VIP_POPUP_OPENS, 0)
    fun setPlanVipPopupOpens(value: Int) = preferences.edit { putInt(KEY_PLAN_VIP_POPUP_OPENS, value) }

    var planedStyle: Int
        @JvmName("getPlanedStyleValue")
        get() = preferences.getInt(KEY_PLANED_STYLE, 0)
        @JvmName("setPlanedStyleValue")
        set(value) = preferences.edit { putInt(KEY_PLANED_STYLE, value) }
    fun getPlanedStyle(): Int = preferences.getInt(KEY_PLANED_STYLE, 0)
    fun setPlanedStyle(value: Int) = preferences.edit { putInt(KEY_PLANED_STYLE, value) }
    fun observePlanedStyle(): Flow<Int> = observe(KEY_PLANED_STYLE) { preferences.getInt(KEY_PLANED_STYLE, 0) }
    var todoPageStyle: Int
        get() = preferences.getInt(KEY_PLANED_STYLE, 0)
        set(value) = preferences.edit { putInt(KEY_PLANED_STYLE, value) }
    var boardPageStyle: Int
        get() = preferences.getInt(KEY_PLANED_STYLE, 0)
        set(value) = preferences.edit { putInt(KEY_PLANED_STYLE, value) }

    /**
     * A Boolean under its own key, separate from the Int planed_style; default false.
     */
    fun isPlanedTimelineStyle(): Boolean = preferences.getBoolean(KEY_PLANED_TIMELINE_STYLE, false)
    fun setPlanedTimelineStyle(value: Boolean) = preferences.edit { putBoolean(KEY_PLANED_TIMELINE_STYLE, value) }
    fun observePlanedTimelineStyle(): Flow<Boolean> = observe(KEY_PLANED_TIMELINE_STYLE) { preferences.getBoolean(KEY_PLANED_TIMELINE_STYLE, false) }

    var popAiChatTime: Long
        /**
         * Only the getter is renamed, since getPopAiChatTime exists and no setter function does;
         * default 0L.
         */
        @JvmName("getPopAiChatTimeValue")
        get() = preferences.getLong(KEY_POP_AI_CHAT_TIME, 0L)
        set(value) = preferences.edit { putLong(KEY_POP_AI_CHAT_TIME, value) }
    fun getPopAiChatTime(): Long = preferences.getLong(KEY_POP_AI_CHAT_TIME, 0L)

    /**
     * The pop and reporter notices use separate keys and both default to true.
     */
    fun isPopNoticeEnabled(): Boolean = preferences.getBoolean(KEY_POP_NOTICE, true)
    fun setPopNotice(value: Boolean) = preferences.edit { putBoolean(KEY_POP_NOTICE, value) }

    fun isReporterNoticeEnabled(): Boolean = preferences.getBoolean(KEY_REPORTER_NOTICE, true)
    fun setReporterNotice(value: Boolean) = preferences.edit { putBoolean(KEY_REPORTER_NOTICE, value) }

    var isReverseOrderEnabled: Boolean
        /**
         * The property, isReverseOrderEnabled and isReverseOrderEnabledFlag all read reverse_order
         * with default false.
         */
        @JvmName("isReverseOrderEnabledValue")
        get() = preferences.getBoolean(KEY_REVERSE_ORDER, false)
        set(value) = preferences.edit { putBoolean(KEY_REVERSE_ORDER, value) }
    fun isReverseOrderEnabled(): Boolean = preferences.getBoolean(KEY_REVERSE_ORDER, false)
    fun isReverseOrderEnabledFlag(): Boolean = preferences.getBoolean(KEY_REVERSE_ORDER, false)

    fun setSchoolProductsEnabled(value: Boolean) = preferences.edit { putBoolean(KEY_SCHOOL_PRODUCTS_ENABLED, value) }

    fun setSettingNewChallenge(value: Boolean) = preferences.edit { putBoolean(KEY_SETTING_NEW_CHALLENGE, value) }
    /**
     * Starts at true when unset and re-emits after each change written by setSettingNewChallenge.
     */
    fun observeSettingNewChallenge(): Flow<Boolean> = observe(KEY_SETTING_NEW_CHALLENGE) { preferences.getBoolean(KEY_SETTING_NEW_CHALLENGE, true) }

    var isShakeFeedbackEnabled: Boolean
        /**
         * Defaults to true; both accessors are renamed because the functions below take their JVM
         * names.
         */
        @JvmName("isShakeFeedbackEnabledValue")
        get() = preferences.getBoolean(KEY_SHAKE_FEEDBACK, true)
        @JvmName("setShakeFeedbackEnabledValue")
        set(value) = preferences.edit { putBoolean(KEY_SHAKE_FEEDBACK, value) }
    fun isShakeFeedbackEnabled(): Boolean = preferences.getBoolean(KEY_SHAKE_FEEDBACK, true)
    fun setShakeFeedbackEnabled(value: Boolean) = preferences.edit { putBoolean(KEY_SHAKE_FEEDBACK, value) }

    /**
     * Defaults to false until true is stored.
     */
    fun isShowEmptyCollectionToastBefore(): Boolean = preferences.getBoolean(KEY_EMPTY_COLLECTION_TOAST_BEFORE, false)
    fun setShowEmptyCollectionToastBefore(value: Boolean) = preferences.edit { putBoolean(KEY_EMPTY_COLLECTION_TOAST_BEFORE, value) }

    /**
     * Defaults to true until false is stored.
     */
    fun isShowLoginOpening(): Boolean = preferences.getBoolean(KEY_SHOW_LOGIN_OPENING, true)
    fun setShowLoginOpening(value: Boolean) = preferences.edit { putBoolean(KEY_SHOW_LOGIN_OPENING, value) }

    fun setShowRecordHint(value: Boolean) = preferences.edit { putBoolean(KEY_SHOW_RECORD_HINT, value) }
    /**
     * Defaults to true, so the hint shows until setShowRecordHint stores false.
     */
    fun isShowRecordHint(): Boolean = preferences.getBoolean(KEY_SHOW_RECORD_HINT, true)

    var splashMode: Int
        /**
         * Defaults to 0; the getter is renamed to avoid getSplashMode.
         */
        @JvmName("getSplashModeValue")
        get() = preferences.getInt(KEY_SPLASH_MODE, 0)
        set(value) = preferences.edit { putInt(KEY_SPLASH_MODE, value) }
    fun getSplashMode(): Int = preferences.getInt(KEY_SPLASH_MODE, 0)

    /**
     * Defaults to false; only the setter is renamed, because setStandbyPopupShown exists.
     */
    var isStandbyPopupShown: Boolean
        get() = preferences.getBoolean(KEY_STANDBY_POPUP_SHOWN, false)
        @JvmName("setStandbyPopupShownValue")
        set(value) = preferences.edit { putBoolean(KEY_STANDBY_POPUP_SHOWN, value) }
    fun setStandbyPopupShown(value: Boolean) = preferences.edit { putBoolean(KEY_STANDBY_POPUP_SHOWN, value) }

    /**
     * Defaults to 0 until a position is stored.
     */
    var tabLandingPosition: Int
        get() = preferences.getInt(KEY_TAB_LANDING_POSITION, 0)
        set(value) = preferences.edit { putInt(KEY_TAB_LANDING_POSITION, value) }

    /** The new-user challenge's completed days last shown to [userId]. */
    fun saveNewUserShowingCompDays(userId: String, days: Int) =
        preferences.edit { putInt("new_user_showing_comp_days_$userId", days) }

    /** Records [planId] as the plan [userId] chose for the new-user expedition. */
    fun bindNewUserPlan(planId: String, userId: Int) =
        preferences.edit { putString("new_user_plan_$userId", planId) }

    /**
     * Written here; readers take the value from the task_move_help_show key.
     */
    fun setTaskMoveHelpShow(value: Boolean) = preferences.edit { putBoolean(KEY_TASK_MOVE_HELP_SHOW, value) }

    /**
     * Widget time style bean kept as JSON; null when unset or unparsable.
     */
    fun getTimeStyleTodoBean(): WidgetEditTimeBean? = fromJson(KEY_TIME_STYLE_TODO_BEAN, WidgetEditTimeBean::class.java)
    fun setTimeStyleTodoBean(value: WidgetEditTimeBean?) = toJson(KEY_TIME_STYLE_TODO_BEAN, value)

    // Style settings of the six list widgets (EditWidgetStyleActivity); a widget never edited
    // reads as the default bean.
    private fun widgetEditBean(key: String): WidgetEditBean = fromJson(key, WidgetEditBean::class.java) ?: WidgetEditBean()
    /**
     * Each get and save pair uses its own literal key; saving null removes the entry, and the
     * getter then returns a new default WidgetEditBean. Each read is a fresh parse, so changes to
     * a returned bean are kept only after it is passed to the matching save function.
     */
    fun getSmallWidgetConfig(): WidgetEditBean = widgetEditBean("small_widget_config")
    fun saveSmallWidgetConfig(value: WidgetEditBean?) = toJson("small_widget_config", value)
    fun getSmallTwoWidgetConfig(): WidgetEditBean = widgetEditBean("small_two_widget_config")
    fun saveSmallTwoWidgetConfig(value: WidgetEditBean?) = toJson("small_two_widget_config", value)
    fun getMiddleWidgetConfig(): WidgetEditBean = widgetEditBean("middle_widget_config")
    fun saveMiddleWidgetConfig(value: WidgetEditBean?) = toJson("middle_widget_config", value)
    fun getMiddleTwoWidgetConfig(): WidgetEditBean = widgetEditBean("middle_two_widget_config")
    fun saveMiddleTwoWidgetConfig(value: WidgetEditBean?) = toJson("middle_two_widget_config", value)
    fun getBigWidgetConfig(): WidgetEditBean = widgetEditBean("big_widget_config")
    fun saveBigWidgetConfig(value: WidgetEditBean?) = toJson("big_widget_config", value)
    fun getBigTwoWidgetConfig(): WidgetEditBean = widgetEditBean("big_two_widget_config")
    fun saveBigTwoWidgetConfig(value: WidgetEditBean?) = toJson("big_two_widget_config", value)

    /**
     * time_todo_bean and time_todo_bean_null below are separate entries, so writing one leaves the
     * other unchanged.
     */
    fun getTimeTodoBean(): TodoBean? = fromJson(KEY_TIME_TODO_BEAN, TodoBean::class.java)
    fun setTimeTodoBean(value: TodoBean?) = toJson(KEY_TIME_TODO_BEAN, value)

    fun getTimeTodoBeanNull(): TodoBean? = fromJson(KEY_TIME_TODO_BEAN_NULL, TodoBean::class.java)
    fun setTimeTodoBeanNull(value: TodoBean?) = toJson(KEY_TIME_TODO_BEAN_NULL, value)

    /**
     * Defaults to false until true is stored.
     */
    fun isTimelineSettingTipsShown(): Boolean = preferences.getBoolean(KEY_TIMELINE_SETTING_TIPS_SHOWN, false)
    fun setTimelineSettingTipsShown(value: Boolean) = preferences.edit { putBoolean(KEY_TIMELINE_SETTING_TIPS_SHOWN, value) }

    /**
     * Defaults to 0L until a sample is stored.
     */
    fun getTodayTimeSample(): Long = preferences.getLong(KEY_TODAY_TIME_SAMPLE, 0L)
    fun setTodayTimeSample(value: Long) = preferences.edit { putLong(KEY_TODAY_TIME_SAMPLE, value) }

    var todoDestination: Int
        /**
         * Default 0; only the getter is renamed, and observeTodoDestination re-emits when the
         * setter changes the value.
         */
        @JvmName("getTodoDestinationValue")
        get() = preferences.getInt(KEY_TODO_DESTINATION, 0)
        set(value) = preferences.edit { putInt(KEY_TODO_DESTINATION, value) }
    fun getTodoDestination(): Int = preferences.getInt(KEY_TODO_DESTINATION, 0)
    fun observeTodoDestination(): Flow<Int> = observe(KEY_TODO_DESTINATION) { preferences.getInt(KEY_TODO_DESTINATION, 0) }

    var todoPriority: Int
        @JvmName("getTodoPriorityValue")
        get() = preferences.getInt(KEY_TODO_PRIORITY, 0)
        set(value) = preferences.edit { putInt(KEY_TODO_PRIORITY, value) }
    fun getTodoPriority(): Int = preferences.getInt(KEY_TODO_PRIORITY, 0)
    fun observeTodoPriority(): Flow<Int> = observe(KEY_TODO_PRIORITY) { preferences.getInt(KEY_TODO_PRIORITY, 0) }
    var defaultPriority: Int
        get() = preferences.getInt(KEY_TODO_PRIORITY, 0)
        set(value) = preferences.edit { putInt(KEY_TODO_PRIORITY, value) }

    fun isTodoTipEnabled(): Boolean = preferences.getBoolean(KEY_TODO_TIP, true)
    fun setVoiceNotice(value: Boolean) = preferences.edit { putBoolean(KEY_TODO_TIP, value) }

    /**
     * Stores the string unchecked; userInfo parses it later, and text that is not UserInfo JSON
     * reads as null there. Passing null removes the saved user.
     */
    fun setUserInfoRaw(value: String?) = preferences.edit { putString(KEY_USER_INFO_RAW, value) }

    /**
     * Defaults to false until true is stored.
     */
    var vipCombinationDiscountDialogShowed: Boolean
        get() = preferences.getBoolean(KEY_VIP_COMBINATION_DISCOUNT_DIALOG_SHOWED, false)
        set(value) = preferences.edit { putBoolean(KEY_VIP_COMBINATION_DISCOUNT_DIALOG_SHOWED, value) }

    /**
     * Defaults to false until setVipCombinationProductDialogShown stores true.
     */
    fun isVipCombinationProductDialogShown(): Boolean = preferences.getBoolean(KEY_VIP_COMBINATION_PRODUCT_DIALOG_SHOWN, false)
    fun setVipCombinationProductDialogShown(value: Boolean) = preferences.edit { putBoolean(KEY_VIP_COMBINATION_PRODUCT_DIALOG_SHOWN, value) }

    /**
     * getVipFirstChargeDownTimeNewVersion and getTierOneOfferEndTime read the same key with
     * default 0L.
     */
    fun getVipFirstChargeDownTimeNewVersion(): Long = preferences.getLong(KEY_VIP_FIRST_CHARGE_DOWN_TIME_NEW_VERSION, 0L)
    fun getTierOneOfferEndTime(): Long = preferences.getLong(KEY_VIP_FIRST_CHARGE_DOWN_TIME_NEW_VERSION, 0L)

    /**
     * getTierTwoOfferEndTime reads this same key, so it returns whatever the property last stored.
     */
    var vipSecondDiscountCouponEndTime: Long
        get() = preferences.getLong(KEY_VIP_SECOND_DISCOUNT_COUPON_END_TIME, 0L)
        set(value) = preferences.edit { putLong(KEY_VIP_SECOND_DISCOUNT_COUPON_END_TIME, value) }
    fun getTierTwoOfferEndTime(): Long = preferences.getLong(KEY_VIP_SECOND_DISCOUNT_COUPON_END_TIME, 0L)

    /**
     * getTierThreeOfferEndTime reads the key used by this property and its functions, default 0L;
     * both accessors are renamed to avoid the functions' JVM names.
     */
    var vipTrialCouponEndTime: Long
        @JvmName("getVipTrialCouponEndTimeValue")
        get() = preferences.getLong(KEY_VIP_TRIAL_COUPON_END_TIME, 0L)
        @JvmName("setVipTrialCouponEndTimeValue")
        set(value) = preferences.edit { putLong(KEY_VIP_TRIAL_COUPON_END_TIME, value) }
    fun getVipTrialCouponEndTime(): Long = preferences.getLong(KEY_VIP_TRIAL_COUPON_END_TIME, 0L)
    fun setVipTrialCouponEndTime(value: Long) = preferences.edit { putLong(KEY_VIP_TRIAL_COUPON_END_TIME, value) }
    fun getTierThreeOfferEndTime(): Long = preferences.getLong(KEY_VIP_TRIAL_COUPON_END_TIME, 0L)

    fun setVipLimitTimeDialogShowed(value: Boolean) = preferences.edit { putBoolean(KEY_VIP_LIMIT_TIME_DIALOG_SHOWED, value) }

    /**
     * Defaults to 0; there is no increment helper, so a change is a read followed by
     * setVipPopupOpens.
     */
    fun getVipPopupOpens(): Int = preferences.getInt(KEY_VIP_POPUP_OPENS, 0)
    fun setVipPopupOpens(value: Int) = preferences.edit { putInt(KEY_VIP_POPUP_OPENS, value) }

    /**
     * setVipTime, vipTimeValue and getVipTimeValue share vip_time. Only the property getter is
     * renamed, to getVipTimeValueValue, because a getVipTimeValue function exists; the setter name
     * setVipTimeValue is free.
     */
    fun setVipTime(value: Long) = preferences.edit { putLong(KEY_VIP_TIME, value) }
    var vipTimeValue: Long
        @JvmName("getVipTimeValueValue")
        get() = preferences.getLong(KEY_VIP_TIME, 0L)
        set(value) = preferences.edit { putLong(KEY_VIP_TIME, value) }
    fun getVipTimeValue(): Long = preferences.getLong(KEY_VIP_TIME, 0L)

    /**
     * Defaults to false until setVipTrialDialogShown stores true.
     */
    fun isVipTrialDialogShown(): Boolean = preferences.getBoolean(KEY_VIP_TRIAL_DIALOG_SHOWN, false)
    fun setVipTrialDialogShown(value: Boolean) = preferences.edit { putBoolean(KEY_VIP_TRIAL_DIALOG_SHOWN, value) }

    /**
     * Defaults to 0; both accessors are renamed because matching functions exist.
     */
    var vipTypeSelection: Int
        @JvmName("getVipTypeSelectionValue")
        get() = preferences.getInt(KEY_VIP_TYPE_SELECTION, 0)
        @JvmName("setVipTypeSelectionValue")
        set(value) = preferences.edit { putInt(KEY_VIP_TYPE_SELECTION, value) }
    fun getVipTypeSelection(): Int = preferences.getInt(KEY_VIP_TYPE_SELECTION, 0)
    fun setVipTypeSelection(value: Int) = preferences.edit { putInt(KEY_VIP_TYPE_SELECTION, value) }

    /**
     * isVoiceKeyEnabledAlt and setVoiceKeyLegacy share voice_key, which defaults to true.
     */
    fun isVoiceKeyEnabledAlt(): Boolean = preferences.getBoolean(KEY_VOICE_KEY, true)
    fun setVoiceKeyLegacy(value: Boolean) = preferences.edit { putBoolean(KEY_VOICE_KEY, value) }

    /**
     * setWechatNotice, both properties and the isWechatNoticeEnabled function use one key with
     * default false.
     */
    fun setWechatNotice(value: Boolean) = preferences.edit { putBoolean(KEY_WECHAT_NOTICE, value) }
    var wechatNoticeEnabled: Boolean
        get() = preferences.getBoolean(KEY_WECHAT_NOTICE, false)
        set(value) = preferences.edit { putBoolean(KEY_WECHAT_NOTICE, value) }
    fun isWechatNoticeEnabled(): Boolean = preferences.getBoolean(KEY_WECHAT_NOTICE, false)
    /**
     * Its getter would be isWechatNoticeEnabled, taken by the function above, and its setter
     * setWechatNoticeEnabled, taken by wechatNoticeEnabled's setter, so both are renamed.
     */
    var isWechatNoticeEnabled: Boolean
        @JvmName("isWechatNoticeEnabledValue")
        get() = preferences.getBoolean(KEY_WECHAT_NOTICE, false)
        @JvmName("setWechatNoticeEnabledValue")
        set(value) = preferences.edit { putBoolean(KEY_WECHAT_NOTICE, value) }

    /**
     * Defaults to 0; a change is a read followed by a set.
     */
    var wechatReminderCloseTimes: Int
        get() = preferences.getInt(KEY_WECHAT_REMINDER_CLOSE_TIMES, 0)
        set(value) = preferences.edit { putInt(KEY_WECHAT_REMINDER_CLOSE_TIMES, value) }

    /**
     * Defaults to false until true is stored.
     */
    var isWidgetRecommendShown: Boolean
        get() = preferences.getBoolean(KEY_WIDGET_RECOMMEND_SHOWN, false)
        set(value) = preferences.edit { putBoolean(KEY_WIDGET_RECOMMEND_SHOWN, value) }

    /**
     * setWidgetRedDotShown and markWidgetRedDotShown write the same key with the value passed in.
     */
    fun setWidgetRedDotShown(value: Boolean) = preferences.edit { putBoolean(KEY_WIDGET_RED_DOT_SHOWN, value) }
    fun markWidgetRedDotShown(value: Boolean) = preferences.edit { putBoolean(KEY_WIDGET_RED_DOT_SHOWN, value) }

    fun setLoggedIn(value: Boolean) = preferences.edit { putBoolean(KEY_LOGGED_IN, value) }

    /**
     * Defaults to true, so this switch counts as on until false is stored.
     */
    var isUmengEnabled: Boolean
        get() = preferences.getBoolean(KEY_UMENG_ENABLED, true)
        set(value) = preferences.edit { putBoolean(KEY_UMENG_ENABLED, value) }

    /**
     * Defaults to 0; the count stays until it is written again or resetDefaults clears the file.
     */
    fun getPetFeedingCountToday(): Int = preferences.getInt(KEY_PET_FEEDING_COUNT_TODAY, 0)
    fun setPetFeedingCountToday(value: Int) = preferences.edit { putInt(KEY_PET_FEEDING_COUNT_TODAY, value) }

    /**
     * getNewbieWeight and observeNewbieWeight share newbie_weight, which reads 0 when unset.
     */
    fun getNewbieWeight(): Int = preferences.getInt(KEY_NEWBIE_WEIGHT, 0)
    fun observeNewbieWeight(): Flow<Int> = observe(KEY_NEWBIE_WEIGHT) { preferences.getInt(KEY_NEWBIE_WEIGHT, 0) }
}
