/*
 * Stores focus-timer settings and state in a private SharedPreferences file and exposes them as
 * typed getters and setters, plus a Flow that re-reads a key each time it changes. init must run
 * first, because it opens the file and derives the floating window's default position from the
 * screen size. The focus-duration and rest-duration setters also post the new value to registered
 * listeners on the main thread. A server recovery record is kept as JSON holding absolute second
 * timestamps, which are turned back into offsets from now when it is read. The immersive mode type
 * is stored per logged-in user, and a sync task is launched after each write.
 */
package app.focus

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.core.content.edit
import app.log.LogUtils
import app.ui.SystemClock2
import com.google.gson.Gson
import com.valmevik.todolist.App
import com.valmevik.todolist.focus.bean.FocusServerRecovery
import com.valmevik.todolist.user.login.LoginManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The suppression covers setServerRecovery, which commits synchronously instead of calling apply.
 */
@SuppressLint("ApplySharedPref")
object FocusPref {

    /**
     * Every accessor reads this, so touching any of them before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pref: SharedPreferences

    /* 初始化配置 */
    fun init(context: Context) {
        pref = context.getSharedPreferences(
            "focusCacheState",
            Context.MODE_PRIVATE
        )
        // On a 1080x2400 screen the default window position becomes x 1080 and y 800.
        val metrics = context.resources.displayMetrics
        FLOAT_WINDOW_DEFAULT_X = metrics.widthPixels
        FLOAT_WINDOW_DEFAULT_Y = metrics.heightPixels / 3
    }

    private const val FOCUS_KEY = "focus"
    private const val FOCUS_TIME_START_KEY = "focus_time_start"
    private const val FOCUS_TIME_START_DEFAULT = 0L
    private const val FOCUS_SERVER_RECOVERY_KEY = "focus_server_recovery"

    // 初始化标识
    private const val INITIALIZATION_KEY = "key_initialization"

    // 选择专注音乐对话框
    private const val DIALOG_MUSIC_CHECK_KEY = "dialog_music_check"

    // Preference Keys
    private const val FOCUS_DURATION_KEY = "focus_duration"
    private const val REST_DURATION_KEY = "rest_duration"
    private const val FOCUS_TIMES_KEY = "focus_times"
    private const val AUTO_COMPLETE_TODOS_KEY = "auto_complete_todos"
    private const val KEEP_SCREEN_ON_KEY = "is_keep_screen_on"
    private const val REST_REMINDER_KEY = "is_rest_reminder"
    private const val IMMERSIVE_MODE_KEY = "is_immersive_mode"
    private const val FLOAT_WINDOW_ENABLE_KEY = "float_window_enable"
    private const val KEEP_ALIVE_POPUP_KEY = "is_show_keep_alive_popup_window"
    private const val FLOAT_WINDOW_X_KEY = "focus_float_window_x"
    private const val FLOAT_WINDOW_Y_KEY = "focus_float_window_y"
    private const val IMMERSIVE_MODE_TYPE_KEY = "key_immersive_mode_type"
    private const val DEFAULT_FOCUS_SECONDS_KEY = "default_focus_seconds"

    /**
     * These stay 0 until init runs. floatWindowX and floatWindowY fall back to them when no
     * position has been saved.
     */
    var FLOAT_WINDOW_DEFAULT_X = 0
    var FLOAT_WINDOW_DEFAULT_Y = 0

    // 沉浸模式类型
    const val TYPE_NONE = -1
    /**
     * Several names share one value (TYPE_ZERO and TYPE_ZERO_B are both 0, the FOUR, FIVE, ONE and
     * THREE pairs likewise), so a stored int cannot tell the members of a pair apart.
     */
    const val TYPE_ZERO = 0
    const val TYPE_ZERO_B = 0
    const val TYPE_ONE = 1
    const val TYPE_ONE_B = 1
    const val TYPE_FOUR_A = 4
    const val TYPE_FOUR_B = 4
    const val TYPE_TWO = 2
    const val TYPE_THREE = 3
    const val TYPE_THREE_B = 3
    const val TYPE_FIVE_A = 5
    const val TYPE_FIVE_B = 5
    const val TYPE_SIX = 6
    const val TYPE_SEVEN = 7
    const val TYPE_EIGHT = 8

    /* 更新广播频道相关代码 */


    val observable = callbackFlow {

        // 首次发送初始化标记，来激活首次订阅的初始化工作
        send(INITIALIZATION_KEY)
        // The listener is handed this producer scope, so preference changes are sent into the same
        // channel as the initialization marker.
        val prefListener = PreferenceChangeListener(this)

        pref.registerOnSharedPreferenceChangeListener(prefListener)

        // callbackFlow is cold, so each collector registers its own listener, and cancelling that
        // collector unregisters it.
        awaitClose {
            pref.unregisterOnSharedPreferenceChangeListener(prefListener)
        }

    }

    /* 通过偏好键获取转移流 */
    fun <T> asFlow(
        default: T,
        key: String,
        defaultValue: T,
        transform: (Any?) -> T = { it as T }
    ): Flow<T> {
        // The initialization marker lets every collector get the current value at once, and
        // afterwards only changes to this key pass the filter. A missing key maps to defaultValue,
        // and the default transform is an unchecked cast.
        return observable
            .filter { it == INITIALIZATION_KEY || it == key }
            .map { transform(pref.all[key] ?: defaultValue) }
    }

    /**
     * The user id is read each time this getter runs, so a flow that is already being collected
     * keeps watching the key of whoever was logged in when it was built.
     */
    val immersiveModeTypeFlow
        get() = asFlow(
            getImmersiveModeType(),
            IMMERSIVE_MODE_TYPE_KEY + ":" + LoginManager.getUserId(),
            TYPE_ZERO
        )

    val dialogMusicCheckFlow
        get() = asFlow(
            dialogMusicCheck,
            DIALOG_MUSIC_CHECK_KEY,
            ""
        )

    /* 焦点相关代码 */

    var focus: String?
        get() = pref.getString(FOCUS_KEY, null)
        set(value) = pref.edit().putString(FOCUS_KEY, value).apply()

    // 选择专注音乐对话框
    var dialogMusicCheck: String?
        get() = pref.getString(DIALOG_MUSIC_CHECK_KEY, "")
        set(value) = pref.edit().putString(DIALOG_MUSIC_CHECK_KEY, value).apply()

    // 默认焦点时间（单位：秒）
    var defaultFocusSeconds: Int
        get() = pref.getInt(DEFAULT_FOCUS_SECONDS_KEY, 25 * 60)
        set(value) {
            pref.edit().putInt(DEFAULT_FOCUS_SECONDS_KEY, value).apply()
            // apply updates the in-memory value before these run, so a listener that reads
            // defaultFocusSeconds sees the new value. Each listener receives the value captured at
            // set time.
            focusDurationListeners.forEach {
                // 派发到交给主线程执行
                MAIN_HANDLER.post { it.invoke(value) }
            }
        }

    // 沉浸模式类型对应的编码
    val immersiveModeCode: Int
        get() = when (getImmersiveModeType()) {
            // Maps the stored type to a code, for example TYPE_SEVEN gives 5, TYPE_SIX gives 1 and
            // TYPE_TWO falls to 4. TYPE_FIVE_B equals TYPE_FIVE_A, so it also gives 1.
            TYPE_NONE -> 0
            TYPE_SEVEN -> 5
            TYPE_EIGHT -> 3
            TYPE_FIVE_A, TYPE_SIX -> 1
            else -> 4
        }

    // 判断类型对应的编码是否与给定编码一致
    fun matchesImmersiveType(type: Int, code: Int): Boolean {
        // This repeats the table in immersiveModeCode, so the two must change together. For
        // example, type 8 with code 3 returns true, and type 2 with code 1 returns false.
        val cond = when (type) {
            TYPE_SEVEN -> 5
            TYPE_NONE -> 0
            TYPE_EIGHT -> 3
            TYPE_FIVE_A, TYPE_SIX -> 1
            else -> 4
        }
        return code == cond
    }

    fun setImmersiveModeType(code: Int) {
        // The key carries the current user id, so each account keeps its own type.
        pref.edit().putInt(IMMERSIVE_MODE_TYPE_KEY + ":" + LoginManager.getUserId(), code).apply()
        // The sync runs on the app scope without being awaited, so this returns before it
        // finishes.
        App.appScope.launch { ImmersiveModeSyncTask()() }
    }

    fun getImmersiveModeType(): Int {
        return pref.getInt(IMMERSIVE_MODE_TYPE_KEY + ":" + LoginManager.getUserId(), TYPE_ZERO)
    }

    fun setFloatWindowEnabled(enabled: Boolean) {
        pref.edit().putBoolean(FLOAT_WINDOW_ENABLE_KEY, enabled).apply()
    }

    val isFloatWindowEnabled get() = pref.getBoolean(FLOAT_WINDOW_ENABLE_KEY, false)

    fun setFloatWindowX(x: Int) {
        pref.edit().putInt(FLOAT_WINDOW_X_KEY, x).apply()
    }

    val floatWindowX get() = pref.getInt(FLOAT_WINDOW_X_KEY, FLOAT_WINDOW_DEFAULT_X)

    fun setFloatWindowY(y: Int) {
        pref.edit().putInt(FLOAT_WINDOW_Y_KEY, y).apply()
    }

    val floatWindowY get() = pref.getInt(FLOAT_WINDOW_Y_KEY, FLOAT_WINDOW_DEFAULT_Y)

    // 开始专注时间
    var focusTimeStart: Long
        get() = pref.getLong(FOCUS_TIME_START_KEY, FOCUS_TIME_START_DEFAULT)
        set(value) = pref.edit().putLong(FOCUS_TIME_START_KEY, value).apply()

    // 自动完成 TODO 项
    fun setAutoCompleteTodos(value: Boolean) {
        pref.edit().putBoolean(AUTO_COMPLETE_TODOS_KEY, value).apply()
    }

    fun isAutoCompleteTodos(): Boolean {
        return pref.getBoolean(AUTO_COMPLETE_TODOS_KEY, false)
    }

    val focusDurationListeners: MutableList<(Int) -> Unit> = arrayListOf()

    /**
     * This posts onto the main looper, so listeners run on the UI thread whichever thread called
     * the setter.
     */
    private val MAIN_HANDLER = Handler(Looper.getMainLooper())

    val restDurationListeners: MutableList<(Int) -> Unit> = arrayListOf()

    // 休息时长
    fun setRestDuration(value: Int) {
        pref.edit().putInt(REST_DURATION_KEY, value).apply()
        restDurationListeners.forEach {
            // 派发到交给主线程执行
            MAIN_HANDLER.post { it.invoke(value) }
        }
    }

    fun getRestDuration(): Int {
        return pref.getInt(REST_DURATION_KEY, 5)
    }

    // 专注次数
    fun setFocusTimes(value: Int) {
        pref.edit().putInt(FOCUS_TIMES_KEY, value).apply()
    }

    val focusTimes get() = pref.getInt(FOCUS_TIMES_KEY, 3)

    // 保持屏幕常亮
    fun setKeepScreenOn(keepOn: Boolean) {
        pref.edit().putBoolean(KEEP_SCREEN_ON_KEY, keepOn).apply()
    }

    val isKeepScreenOn get() = pref.getBoolean(KEEP_SCREEN_ON_KEY, true)

    // 休息提醒
    fun setRestReminder(enabled: Boolean) {
        pref.edit().putBoolean(REST_REMINDER_KEY, enabled).apply()
    }

    val isRestReminder get() = pref.getBoolean(REST_REMINDER_KEY, true)

    fun setRestVibration(enabled: Boolean) {
        pref.edit().putBoolean("key_is_rest_vibration", enabled).apply()
    }

    val isRestVibration get() = pref.getBoolean("key_is_rest_vibration", true)

    // 沉浸模式
    fun setImmersiveMode(enabled: Boolean) {
        pref.edit().putBoolean(IMMERSIVE_MODE_KEY, enabled).apply()
    }

    val isImmersiveMode get() = pref.getBoolean(IMMERSIVE_MODE_KEY, true)

    fun setKeepAlivePopupShown(enabled: Boolean) {
        pref.edit().putBoolean(KEEP_ALIVE_POPUP_KEY, enabled).apply()
    }

    fun getKeepAlivePopupShown(): Boolean {
        return pref.getBoolean(KEEP_ALIVE_POPUP_KEY, true)
    }

    val focusServerRecovery
        get() = try {
            // The stored record uses whole seconds, so milliseconds are divided down first.
            val currentTime = SystemClock2.currentTimeMillis() / 1000
            // This turns stored absolute times back into offsets from now: a startTime of 1200
            // read at 1500 becomes -300.
            val recovery = GSON.fromJson(
                pref.getString(FOCUS_SERVER_RECOVERY_KEY, null),
                FocusServerRecovery::class.java
            )
            // 更新恢复时间
            recovery.startTime = recovery.startTime - currentTime
            recovery.pausedTime = recovery.pausedTime - currentTime
            recovery
        } catch (e: Exception) {
            // Any exception yields null rather than propagating, for example one caused by a
            // missing or malformed entry.
            null
        }

    // 设置服务器恢复状态
    fun setServerRecovery(value: String?) {
        // edit(true) commits synchronously, so the record is on disk before this returns. A null
        // value removes the key.
        pref.edit(true) {
            putString(FOCUS_SERVER_RECOVERY_KEY, value)
        }
    }

    fun saveRecovery(recovery: FocusServerRecovery) {
        try {
            // This mutates the caller's object, turning offsets into absolute seconds: a
            // startTime of -30 saved at 1000 is stored as 970. Any exception is swallowed and
            // nothing is written.
            val currentTime = SystemClock2.currentTimeMillis() / 1000
            recovery.startTime = recovery.startTime + currentTime
            recovery.pausedTime = recovery.pausedTime + currentTime
            setServerRecovery(GSON.toJson(recovery))
            // This reads the record back after the write, so the log shows the stored absolute
            // times.
            LogUtils.logVerboseWithTag("AppFocus", "FocusPref.saveRecovery()->${recoveryJson}")
        } catch (_: Exception) {
        }
    }

    fun deleteRecovery() {
        // This is logged before clearing, so the log shows the record being removed.
        LogUtils.logVerboseWithTag("AppFocus", "FocusPref.deleteRecovery()->${recoveryJson}")
        setServerRecovery(null)
    }

    /**
     * Both saving and reading a recovery record go through this custom adapter.
     */
    private val GSON = Gson()
        .newBuilder()
        .registerTypeAdapter(FocusServerRecovery::class.java, FocusServerRecoveryAdapter())
        .create()

    /**
     * This is the raw stored JSON with absolute timestamps, not converted to offsets.
     */
    val recoveryJson: String? get() = pref.getString(FOCUS_SERVER_RECOVERY_KEY, null)
}
