package app.ui

import timber.log.Timber
import app.analytics3.AnalyticsHub
import app.syvinex.SyviNexManager
import app.focus.FocusPref
import app.helpers.DateTimeUtil
import app.log.LogUtils
import app.mood3.MoodLabel
import app.response.ProductKind
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.valmevik.todolist.Preference
import com.valmevik.todolist.ThirdLibInterface
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.network.entities.responses.VipProduct
import com.valmevik.todolist.user.login.LoginManager
import com.umeng.analytics.MobclickAgent

/**
 * Singleton holding stateless event helpers plus the lazily assigned prefs field.
 */
object UserEventReporter {
    /**
     * Timber and LogUtils tag shared by most helpers; the challenge helpers log under a separate
     * "_TL_" tag.
     */
    const val REPORT_TAG = "_TL_REPORT_"
    /**
     * The page number is embedded into the name argument, so reportEvent takes its overload that
     * sends a single name label; for example, page 2 is sent as the label "第2幕".
     */
    fun reportNewUserJumpOut(page: Int) {
        reportEvent("todo_newuser_jumpout_touch", "第${page}幕", null)
    }
    fun reportNewUserShow(page: Int) {
        reportEvent("todo_newuser_show", "第${page}幕", null)
    }
    /**
     * Builds two flags, each sent as "0" or "1". A blank content gives mood "0". A non-null label
     * with id 0 gives word "0", while a null label gives "1".
     */
    fun reportDiaryFinishTouch(content: String, label: MoodLabel?) {
        val map = mapOf(
            "mood" to if (content.isBlank()) "0" else "1",
            "word" to if (label != null && label.id == 0) "0" else "1"
        )
        // Routed through reportEvent, so nothing is sent while Preference.isAuthorized() is false.
        reportEvent("todo_diary_finish_touch", null, map)
    }
    /**
     * The task title is sent as the single name label with no property map.
     */
    fun reportTaskNewUserFinish(title: String) {
        reportEvent("todo_task_newuser_finish", title, null)
    }
    fun reportTaskNewUserDayFinish(title: String) {
        reportEvent("todo_task_newuser_day_finish", title, null)
    }
    fun reportNewPlanImageTouch() {
        reportEvent("newplan_ipimage_touch", null, null)
    }
    /**
     * Computes the same properties as reportAddOrFinishTodo, but sends them through reportEvent,
     * so it is gated by authorization and needs an all-String map.
     */
    fun reportTodo(bean: TodoBean, event: String, type: Int, deadline: String) {
        try {
            // Maps the quadrant type 0..3 to a label; any other value falls back to the same label
            // as type 2.
            val quadrants = when (bean.type) {
                0 -> "紧急不重要"
                1 -> "重要且紧急"
                2 -> "不重要不紧急"
                3 -> "重要不紧急"
                else -> "不重要不紧急"
            }
            // Only the prefix of the RRULE string is checked, so extra parts after FREQ do not
            // change the label; a null or unmatched rule gives the no-repeat label.
            val repeat = if (bean.rule?.startsWith("RRULE:FREQ=DAILY") == true) "按日"
                else if (bean.rule?.startsWith("RRULE:FREQ=WEEKLY") == true) "按周"
                else if (bean.rule?.startsWith("RRULE:FREQ=MONTHLY") == true) "按月"
                else if (bean.rule?.startsWith("RRULE:FREQ=YEARLY") == true) "按年"
                else "无"
            val subplan = type.toString()
            // Only checks whether cid is null, not its value.
            val group = if (bean.cid != null) "有" else "无"
            val today = DateTimeUtil.todayStartSeconds()
            // Classifies beginTime, in seconds, against day boundaries. For example, with today's
            // start at 1000 and tomorrow's at 87400, a value of 500 is before today, 87400 is
            // tomorrow, 90000 is after tomorrow, and 0 means no date.
            val date = when {
                bean.beginTime == today -> "今天"
                bean.beginTime == DateTimeUtil.tomorrowStartSeconds() -> "明天"
                bean.beginTime != 0L -> {
                    if (today > bean.beginTime) "今天之前"
                    else if (today < bean.beginTime) "明天之后"
                    else "无日期"
                }
                else -> "无日期"
            }
            // A zero or negative clockTime counts as no reminder.
            val remind = if (bean.clockTime <= 0) "否" else "是"
            // Every value is a String because reportEvent accepts only Map<String, String>.
            val values = mapOf(
                "quadrants" to quadrants,
                "repeat" to repeat,
                "subplan" to subplan,
                "group" to group,
                "deadline" to deadline,
                "date" to date,
                "remind" to remind
            )
            // A null name with a non-null map makes reportEvent use its map overload.
            reportEvent(event, null, values)
        } catch (e: Throwable) {
            // Any failure while reading bean fields or sending is logged and swallowed.
            Timber.tag(REPORT_TAG).e(e, "Report add todo fail")
        }
    }
    /**
     * The default is an empty map, but an explicit null is passed straight to AnalyticsHub.track.
     * The debug line is written even if tracking then throws.
     */
    fun reportMap(title: String, map: Map<String, Any>? = emptyMap()) {
        LogUtils.logDebugWithTag(REPORT_TAG, "report: $title")
        try {
            AnalyticsHub.track(title, map)
        } catch (ignored: Throwable) {
        }
    }
    /**
     * Sends one property, keyed "name".
     */
    fun reportNamed(title: String, property: String) {
        LogUtils.logDebugWithTag(REPORT_TAG, "report: $title")
        try {
            AnalyticsHub.track(title, mapOf("name" to property))
        } catch (ignored: Throwable) {
        }
    }
    /**
     * Sends one property, keyed "template"; failures are dropped without logging.
     */
    fun reportTemplate(event: String, name: String) {
        try {
            AnalyticsHub.track(event, mapOf("template" to name))
        } catch (ignored: Throwable) {
        }
    }
    /**
     * Stays null until init runs. Every access uses a safe call, so calls made before init simply
     * do nothing or read false.
     */
    @JvmField
    var prefs: SharedPreferences? = null
    const val fromKey = "from"
    /**
     * Key under which markWidgetAdded stores, and reportActiveUsers reads, the widget flag in the
     * "events" preferences file.
     */
    const val widgetAddedKey = "PREF_KEY_WIDGET_ADDED"
    /**
     * Opens the private "events" preferences file; call this once, with any Context, before
     * markWidgetAdded.
     */
    fun init(context: Context) {
        prefs = context.getSharedPreferences("events", Context.MODE_PRIVATE)
    }
    /**
     * Writes asynchronously with apply; it is a no-op if init has not run.
     */
    fun markWidgetAdded() {
        prefs?.edit()?.putBoolean(widgetAddedKey, true)?.apply()
    }
    /**
     * Maps the stored view selection 0..5 to a label; any other value gives an empty string,
     * unlike the "UNKNOWN" used in reportActiveUsers.
     */
    fun viewLabel(): String {
        return when (Preference.getDatelessViewTypeSelection()) {
            0 -> "查看本周"
            1 -> "查看本月"
            2 -> "月视图"
            3 -> "周视图"
            4 -> "3日视图"
            5 -> "无日期"
            else -> ""
        }
    }
    /**
     * Tries type ids in the order 5, 0, 1, 4, 3 against the stored immersive mode type; the first
     * id that FocusPref.matchesImmersiveType accepts decides the name.
     */
    fun focusModeName(): String {
        return when {
            FocusPref.matchesImmersiveType(FocusPref.getImmersiveModeType(), 5) -> "多人专注"
            FocusPref.matchesImmersiveType(FocusPref.getImmersiveModeType(), 0) -> "强制锁机"
            FocusPref.matchesImmersiveType(FocusPref.getImmersiveModeType(), 1) -> "趣味沉浸"
            FocusPref.matchesImmersiveType(FocusPref.getImmersiveModeType(), 4) -> "时钟沉浸"
            FocusPref.matchesImmersiveType(FocusPref.getImmersiveModeType(), 3) -> "视频专注"
            else -> "UNKNOWN"
        }
    }
    /**
     * Same mapping as the quadrant block in reportTodo; an unknown type falls back to the type 2
     * label.
     */
    fun urgencyLabel(type: Int): String {
        return when (type) {
            0 -> "紧急不重要"
            1 -> "重要且紧急"
            2 -> "不重要不紧急"
            3 -> "重要不紧急"
            else -> "不重要不紧急"
        }
    }
    /**
     * Checks product kinds in priority order REPURCHASE, EDUCATION, SCHOOL, so a list holding both
     * EDUCATION and SCHOOL gives the EDUCATION label; an empty list gives the default label.
     */
    fun vipProductLabel(products: List<VipProduct>): String {
        if (products.any { it.productKind == ProductKind.REPURCHASE }) return "老会员折扣"
        if (products.any { it.productKind == ProductKind.EDUCATION }) return "教育优惠"
        if (products.any { it.productKind == ProductKind.SCHOOL }) return "暑期卡"
        return "默认"
    }
    /**
     * The challenge helpers log failures with LogUtils under "_TL_" instead of dropping them
     * silently.
     */
    fun reportChallengeExit(name: String) {
        try {
            AnalyticsHub.track("challenge_exit", mapOf("name" to name))
        } catch (e: Throwable) {
            LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", e)
        }
    }
    /**
     * The day number is sent as an Int; fromFinish becomes a yes/no label under "continues".
     */
    fun reportChallengeFinish(name: String, dayNumber: Int, fromFinish: Boolean) {
        try {
            AnalyticsHub.track(
                "challenge_finish", mapOf(
                    "name" to name,
                    "number" to dayNumber,
                    "continues" to if (fromFinish) "是" else "否"
                )
            )
        } catch (e: Throwable) {
            LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", e)
        }
    }
    fun reportChallengeGetStar(name: String, starCount: Int) {
        try {
            AnalyticsHub.track(
                "challenge_getstar", mapOf(
                    "name" to name,
                    "number" to starCount
                )
            )
        } catch (e: Throwable) {
            LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", e)
        }
    }
    /**
     * newChallenge becomes a yes/no label under "new".
     */
    fun reportChallengeJoin(name: String, newChallenge: Boolean) {
        try {
            AnalyticsHub.track(
                "challenge_join", mapOf(
                    "name" to name,
                    "new" to if (newChallenge) "是" else "否"
                )
            )
        } catch (e: Throwable) {
            LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", e)
        }
    }
    /**
     * The source is fixed to a single label, so every call reports the same source; the gem count
     * is sent as an Int.
     */
    fun reportPayGem(name: String, gem: Int) {
        try {
            val event = "pay_gem"
            val values = mapOf(
                "source" to "主题",
                "name" to name,
                "amount" to gem
            )
            AnalyticsHub.track(event, values)
        } catch (ignored: Throwable) {
        }
    }
    /**
     * Unlike reportPayGem, the caller supplies the source.
     */
    fun reportPayCoin(source: String, name: String, coin: Int) {
        try {
            val event = "pay_coin"
            val values = mapOf(
                "source" to source,
                "name" to name,
                "amount" to coin
            )
            AnalyticsHub.track(event, values)
        } catch (ignored: Throwable) {
        }
    }
    /**
     * Seconds are sent as a String, unlike the Int amounts in the coin and gem events.
     */
    fun reportFocusStart(type: String, event: String, seconds: Int) {
        try {
            val eventName = "focus_start"
            val values = mapOf(
                "type" to type,
                "source" to event,
                "time" to seconds.toString()
            )
            AnalyticsHub.track(eventName, values)
        } catch (e: Throwable) {
            Timber.tag(REPORT_TAG).e(e, "Report focus start fail")
        }
    }
    /**
     * Extends the focus_start properties with the loop count, which is also sent as a String.
     */
    fun reportFocusFinish(type: String, event: String, seconds: Int, loop: Int) {
        try {
            val eventName = "focus_finish"
            val values = mapOf(
                "type" to type,
                "source" to event,
                "loop" to loop.toString(),
                "time" to seconds.toString()
            )
            AnalyticsHub.track(eventName, values)
        } catch (e: Throwable) {
            Timber.tag(REPORT_TAG).e(e, "Report focus start fail")
        }
    }
    /**
     * Sends the same event name through both channels. The value goes under "from" to reportEvent,
     * which is authorization-gated, and under "name" to AnalyticsHub.
     */
    fun reportBoardExpandDetailTouch(value: String) {
        try {
            reportEvent("board_expand_detail_touch", null, mapOf("from" to value))
            reportMap("board_expand_detail_touch",
                mapOf("name" to value)
            )
        } catch (e: Throwable) {
            Timber.tag(REPORT_TAG).e(e, "Report focus start fail")
        }
    }
    /**
     * Like reportBoardExpandDetailTouch, but both channels receive the value under "name".
     */
    fun reportBoardExpandTouch(value: String) {
        try {
            reportEvent("board_expand_touch", null, mapOf("name" to value))
            reportMap("board_expand_touch",
                mapOf("name" to value)
            )
        } catch (e: Throwable) {
            Timber.tag(REPORT_TAG).e(e, "Report focus start fail")
        }
    }
    /**
     * Sent only through reportEvent, so nothing goes out while unauthorized.
     */
    fun reportOrderMemberDetailTouch(value: String) {
        try {
            reportEvent("order_member_detail_touch", null, mapOf(fromKey to value))
        } catch (e: Throwable) {
            Timber.tag(REPORT_TAG).e(e, "Report focus start fail")
        }
    }
    /**
     * Source and name are passed through unchanged; failures are dropped.
     */
    fun reportDressUse(source: String, name: String) {
        try {
            AnalyticsHub.track(
                "dress_use", mapOf(
                    "source" to source,
                    "name" to name
                )
            )
        } catch (ignored: Throwable) {
        }
    }
    // Sends the event to MobclickAgent only when Preference.isAuthorized() is true.
    fun reportEvent(event: String, name: String? = null, values: Map<String, String>? = null) {
        // This gate applies only to MobclickAgent calls made here; helpers that call AnalyticsHub
        // directly are not affected.
        if (!Preference.isAuthorized()) {
            return
        }
        // TextUtils.isEmpty treats both null and "" as empty. With no name and no map, only the
        // event id is sent; with a name and no map, the name is sent as a single label.
        if (TextUtils.isEmpty(name)) {
            if (values == null) {
                MobclickAgent.onEvent(ThirdLibInterface.application, event)
            } else {
                MobclickAgent.onEvent(ThirdLibInterface.application, event, values)
            }
        } else {
            if (values == null) {
                MobclickAgent.onEvent(ThirdLibInterface.application, event, name)
            } else {
                MobclickAgent.onEvent(ThirdLibInterface.application, event, values)
            }
        }
        // Logged only after the authorization check passes, so skipped events leave no trace here.
        Timber.tag(REPORT_TAG).d("Event: $event, Title: $name, Values: ${values?.entries
            ?.joinToString()}")
    }
    /**
     * Collects a snapshot of settings and account state into one activeusers event; from records
     * the caller's trigger.
     */
    fun reportActiveUsers(from: String) {
        try {
            // Only planned style 4 counts as the quadrant mode; every other value reports the
            // single-list mode.
            val todoMode = if (Preference.getPlanedStyle() == 4) "四象限" else "单列表"
            // read but not reported
            Preference.getDatelessStyle()
            // The == true comparison also covers a null prefs, which is read as no widget.
            val hasDesktop = prefs?.getBoolean(widgetAddedKey, false) == true
            val widget = if (hasDesktop) "有" else "无"
            val loggedIn = if (LoginManager.isLoggedIn()) "是" else "否"
            // Mood mode 1 means on; any other value means off.
            val noteMode = if (Preference.getMoodMode() == 1) "开" else "关"
            val vip = if (LoginManager.isVip()) "是" else "否"
            val quickLabel = if (Preference.getMoodMode() == 1) "开" else "关"
            val applock = false;
            // Any splash mode other than 1 is reported as on.
            val splash = if (Preference.getSplashMode() != 1) "开" else "关"
            // Uses its own labels for the view selection, with "UNKNOWN" for values outside 0..5,
            // instead of reusing viewLabel.
            val viewTypeName = when (Preference.getDatelessViewTypeSelection()) {
                0 -> "本周"
                1 -> "本月"
                2 -> "月视图"
                3 -> "周视图"
                4 -> "三日视图"
                5 -> "无日期"
                else -> "UNKNOWN"
            }
            // Falls back to a default theme label when SyviNexManager returns null for the "theme"
            // category.
            val themeName = SyviNexManager.getCategoryName("theme") ?: "默认主题"
            // Tab style 0 reports the statistics label; every other value reports the other label.
            val tabStyle = if (Preference.getLastTabStyle() == 0) "显示统计" else "显示我的"
            AnalyticsHub.track(
                "activeusers", mapOf(
                    "todo" to todoMode,
                    "widgets" to widget,
                    "logon" to loggedIn,
                    "moodlabel" to noteMode,
                    "vip" to vip,
                    "simple" to quickLabel,
                    "applock" to applock,
                    "splash" to splash,
                    "board" to viewTypeName,
                    "skin" to themeName,
                    "navigation" to tabStyle,
                    fromKey to from
                )
            )
        } catch (e: Throwable) {
            Timber.tag(REPORT_TAG).e(e, "Report user active fail")
        }
    }
    /**
     * Amount is an Int; the caller chooses source and name.
     */
    fun reportEarnGem(source: String, name: String, gem: Int) {
        try {
            AnalyticsHub.track(
                "earn_gem", mapOf(
                    "source" to source,
                    "name" to name,
                    "amount" to gem
                )
            )
        } catch (ignored: Throwable) {
        }
    }
    fun reportEarnCoin(source: String, name: String, coin: Int) {
        try {
            AnalyticsHub.track(
                "earn_coin", mapOf(
                    "source" to source,
                    "name" to name,
                    "amount" to coin
                )
            )
        } catch (ignored: Throwable) {
        }
    }
    /**
     * Sends straight to AnalyticsHub, so unlike reportTodo it is not gated by
     * Preference.isAuthorized(), and the debug line is written for every call.
     */
    fun reportAddOrFinishTodo(bean: TodoBean, event: String, type: Int, deadline: String) {
        LogUtils.logDebugWithTag(REPORT_TAG, "reportAddOrFinishTodo: event=$event")
        try {
            // Reuses urgencyLabel instead of repeating the inline quadrant mapping used in
            // reportTodo.
            val quadrants = urgencyLabel(bean.type)
            val repeat = if (bean.rule?.startsWith("RRULE:FREQ=DAILY") == true) "按日"
                else if (bean.rule?.startsWith("RRULE:FREQ=WEEKLY") == true) "按周"
                else if (bean.rule?.startsWith("RRULE:FREQ=MONTHLY") == true) "按月"
                else if (bean.rule?.startsWith("RRULE:FREQ=YEARLY") == true) "按年"
                else "无"
            val subplan = type.toString()
            val group = if (bean.cid != null) "有" else "无"
            val today = DateTimeUtil.todayStartSeconds()
            // Same classification as in reportTodo: exact matches on today's and tomorrow's start
            // seconds come first, then other nonzero times are compared against today's start.
            val date = when {
                bean.beginTime == today -> "今天"
                bean.beginTime == DateTimeUtil.tomorrowStartSeconds() -> "明天"
                bean.beginTime != 0L -> {
                    if (today > bean.beginTime) "今天之前"
                    else if (today < bean.beginTime) "明天之后"
                    else "无日期"
                }
                else -> "无日期"
            }
            // A clockTime of 0 or less is reported as no reminder.
            val remind = if (bean.clockTime <= 0) "否" else "是"
            AnalyticsHub.track(
                event, mapOf(
                    "quadrants" to quadrants,
                    "repeat" to repeat,
                    "subplan" to subplan,
                    "group" to group,
                    "deadline" to deadline,
                    "date" to date,
                    "remind" to remind
                )
            )
        } catch (e: Throwable) {
            Timber.tag(REPORT_TAG).e(e, "Report add todo fail")
        }
    }
    /**
     * The sticker label is computed before the try, because that step cannot throw.
     */
    fun reportGroupNew(name: String, sticker: Boolean) {
        val stickerLabel = if (sticker) "有" else "无"
        try {
            AnalyticsHub.track(
                "group_new", mapOf(
                    "sticker" to stickerLabel,
                    "group" to name
                )
            )
        } catch (ignored: Throwable) {
        }
    }
    /**
     * All three values are passed through unchanged as Strings.
     */
    fun reportDiaryFinish(type: String, name: String, mood: String) {
        try {
            AnalyticsHub.track(
                "diary_finish", mapOf(
                    "type" to type,
                    "name" to name,
                    "mood" to mood
                )
            )
        } catch (ignored: Throwable) {
        }
    }
    /**
     * Uses reportMap, so it gets the debug log and swallowed failures; the map carries the current
     * user id from LoginManager together with the source.
     */
    fun reportPlanLossTrigger(source: String) {
        reportMap("debug_planloss_trigger", mapOf(
            "id" to LoginManager.getUserId(),
            "source" to source
        ))
    }
}
