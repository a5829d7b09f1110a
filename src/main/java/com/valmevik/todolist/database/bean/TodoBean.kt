/*
 * Holds one plan row: a Room entity that is also Parcelable and Gson-serializable, plus the rules
 * that derive its kind, status, label and color from stored columns. Secondary constructors build
 * related rows: a dated copy of a repeating parent, a subtask, a subtask under a repeat instance,
 * and a local row from a sync record. Reminder tips live as JSON inside extendField, and the tips
 * property reads and rewrites that JSON. Identity is the id alone: equals and hashCode use nothing
 * else. Top-level extensions below the class read these fields without touching the database.
 */
package com.valmevik.todolist.database.bean

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.parcelize.IgnoredOnParcel
import com.google.gson.annotations.SerializedName
import app.crypto.Md5Hasher
import app.ui.ext.getString
import app.helpers.DateTimeUtil
import app.sync.SyncTodo
import app.ui.SystemClock2
import widget.ext.StringUtils
import com.google.gson.Gson
import com.valmevik.todolist.user.login.LoginManager
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import com.valmevik.todolist.R
import app.calendar.formatTime
import java.util.Calendar

/**
 * 任务表实体
 *
 */
@Parcelize
@Entity(
    tableName = "todo_bean",
    indices = [Index(
        value = ["begin", "type", "sort"],
        orders = [Index.Order.DESC, Index.Order.ASC, Index.Order.DESC]
    )]
)
/**
 * Defaults are evaluated in parameter order, so kid sees the beginTime and rule actually passed. A
 * zero beginTime gives 3 even when a rule is set. Any non-null rule gives 2, an empty string
 * included, while ruleKind below treats an empty rule as 1. Times default to epoch seconds, and id
 * defaults to the MD5 hex of a random UUID.
 */
data class TodoBean(
    @SerializedName("title") @ColumnInfo(name = "title") var title: String,//任务标题
    @SerializedName("begin") @ColumnInfo(name = "begin") var beginTime: Long,//任务开始时间
    @SerializedName("type") @ColumnInfo(name = "type") var type: Int,//任务级别
    @SerializedName("cid") @ColumnInfo(name = "cid") var cid: String?,//任务所属标签 id
    @SerializedName("description") @ColumnInfo(name = "description") var description: String?,//任务描述
    @Deprecated("use extendField.tips")
    @SerializedName("clock") @ColumnInfo(name = "clock") var clockTime: Long,//提醒时间
    @SerializedName("rule") @ColumnInfo(name = "rule") var rule: String?,//重复规则
    @SerializedName("kid") @ColumnInfo(name = "kid") var kid: Int = if (0L == beginTime) 3 else if (null != rule) 2 else 1,//计划类型 1单次任务 2重复任务 3备忘录
    @SerializedName("end") @ColumnInfo(name = "end") var endTime: Long = 0,//结束时间
    @PrimaryKey
    @SerializedName("id") @ColumnInfo(name = "id") var id: String = Md5Hasher.md5Hex(
        UUID.randomUUID().toString()
    ),
    @SerializedName("create_time") @ColumnInfo(name = "create_time") var createTime: Long = System.currentTimeMillis() / 1000,//创建时间
    @SerializedName("update_time") @ColumnInfo(name = "update_time") var updateTime: Long = System.currentTimeMillis() / 1000,//更新时间
    @SerializedName("finish_time") @ColumnInfo(name = "finish_time") var finishTime: Long = 0,//完成时间
    @SerializedName("finished") @ColumnInfo(name = "finished") var finished: Boolean = false,//是否完成
    @SerializedName("sort") @ColumnInfo(name = "sort") var sort: Int = 0,//排序值
    @SerializedName("lsort") @ColumnInfo(name = "lsort") var lsort: Int = 0,//最后排序值
    //子任务需要添加属性
    @SerializedName("pid") @ColumnInfo(name = "pid") var pid: String? = null,//父任务 id
    @SerializedName("calendar") @ColumnInfo(name = "calendar") var calendar: Long = 0,//时间辅助值
    @SerializedName("ppid") @ColumnInfo(name = "ppid") var ppid: String? = null,//父最近子任务 Id
    //子任务需要添加属性
    @SerializedName("delay") @ColumnInfo(name = "delay") var delay: Int = 1,//延期次数
    @SerializedName("delayOprate") @ColumnInfo(name = "delayOprate") var delayOperation: Int = 0,//延期处理方式
    @SerializedName("abandoned") @ColumnInfo(name = "abandoned") var abandoned: Boolean = false,//废弃
    @Deprecated("目标模块未开放")
    @SerializedName("tid") @ColumnInfo(name = "tid") var tid: Int = 0,//模板 id
    @Deprecated("目标模块未开放")
    @SerializedName("rid") @ColumnInfo(name = "rid") var rid: String? = null,//子计划 id
    @Deprecated("use TodoBean.is_remind")
    @SerializedName("tip_repeat") @ColumnInfo(name = "tip_repeat") var tipRepeat: Int = 0,//提醒重复规则
    @Deprecated("use RemindBean.handle_type")
    @SerializedName("tip_handle_type") @ColumnInfo(name = "tip_handle_type") var tipHandleType: Int = 0,//提醒处理方式 1 通知 2 闹钟 3 通知 + 闹钟
    @Deprecated("use RemindBean.handle_time")
    @SerializedName("tip_handle_time") @ColumnInfo(name = "tip_handle_time") var tipHandleTime: Int = 0,//提醒处理时间
    @SerializedName("extend_field") @ColumnInfo(name = "extend_field") var extendField: String? = null,//主要是艾宾浩斯复习时间表，序列化后为: {“tips”:[{"time":1524751200, "days":1}, {"time":1524751200, "days":2}, {"time":1524751200, "days":3}]}
    @SerializedName("user") @ColumnInfo(name = "user") var user: Int = LoginManager.getUserId(),//任务的执行用户
    @SerializedName("is_synced") @ColumnInfo(name = "is_synced") var synced: Boolean = false,//是否为在线任务
    @SerializedName("is_remind") @ColumnInfo(name = "is_remind") var remind: Int = 0,//是否提醒 0：关，1：开（提醒），2：开（静默）
    @SerializedName("state") @ColumnInfo(name = "state") var state: Int = 0,//任务状态 0-普通，1-垃圾桶，3-结束
    @SerializedName("todo_stime") @ColumnInfo(name = "todo_stime") var todoStartTime: Long = 0,// 时间段开始时间，单位为秒
    @SerializedName("todo_etime") @ColumnInfo(name = "todo_etime") var todoEndTime: Long = 0,// 时间段结束时间，单位为秒
) : Parcelable {

    //以下字段不存入数据库
    @IgnoredOnParcel
    @Ignore
    var lastTodoId: String? = null

    // Like every field in this block, this is skipped by Room (@Ignore) and by Parcelize
    // (@IgnoredOnParcel), so it falls back to its default after a parcel round trip or a database
    // read.
    @IgnoredOnParcel
    @Ignore
    var dateIndex: Int = 0

    @IgnoredOnParcel
    @Ignore
    var beanId: String? = null

    @IgnoredOnParcel
    @Ignore
    var details: String? = null

    @IgnoredOnParcel
    @Ignore
    var lineIndex: String? = null

    @IgnoredOnParcel
    @Ignore
    var groupName: String? = null

    @IgnoredOnParcel
    @Ignore
    var groupIndex: Int = 0

    // A challenge event shown among the plans (state -1) carries the challenge id in subtitle, its
    // name in normalizedText and its level key in searchKey; Room stores none of them.
    @IgnoredOnParcel
    @Ignore
    var subtitle: String? = null

    @IgnoredOnParcel
    @Ignore
    var normalizedText: String? = null

    @IgnoredOnParcel
    @Ignore
    var searchKey: String? = null

    // A challenge row's focus goal in minutes and its note, for the toast after a focus on it
    // (app.focus FocusEndResultCoroutine); the land's rows don't give them yet.
    @IgnoredOnParcel
    @Ignore
    var sourceIndex: Long = 0

    @IgnoredOnParcel
    @Ignore
    var noteText: String? = null

    // The getter parses extendField on every access and builds a fresh list, so callers should
    // cache it inside loops. For example, {"tips":[{"days":1,"time":100}]} yields [Tip(1, 100)].
    var tips: List<Tip>
        get() {
            val extendField = extendField
            // A null or empty extendField means no tips and skips the JSON parse entirely.
            if (extendField.isNullOrEmpty()) return emptyList()
            val jsonAble: MutableList<Tip>? = try {
                val jsonObject = JSONObject(extendField)
                val jsonArray = jsonObject.getJSONArray("tips")
                val length = jsonArray.length()
                val jsonAble: MutableList<Tip> = ArrayList()
                for (i in 0 until length) {
                    val obj = jsonArray.getJSONObject(i)
                    val days = obj.getInt("days")
                    val time = obj.getLong("time")
                    jsonAble.add(Tip(days, time))
                }
                jsonAble
            } catch (e: Exception) {
                // A missing "tips" key, bad JSON, or one element lacking days or time discards the
                // whole list, not just that element.
                null
            }
            return jsonAble ?: emptyList()
        }
        set(list) {
            try {
                // The whole extendField is replaced by a one-key map, so any other keys stored in
                // it are dropped; if serialization throws, extendField keeps its old value.
                extendField = Gson().toJson(mapOf("tips" to list))
            } catch (e: Exception) {
            }
        }


    // Builds a dated copy of a repeating parent at time. pid points back to the parent, and kid is
    // re-derived from time and parent.rule. Only updateTime is copied; createTime is fresh. The id
    // hashes parent.id followed by the numeric sum of time and the current seconds. For example,
    // id "ab", time 100 and now 5000 s hash "ab5100", so calls in different seconds give different
    // ids.
    constructor(
        parent: TodoBean,
        time: Long,
        sort: Int,
        lsort: Int,
    ) : this(
        parent.title,
        time,
        parent.type,
        parent.cid,
        parent.description,
        parent.clockTime,
        parent.rule,
        id = Md5Hasher.md5Hex(parent.id + (time + SystemClock2.now() / 1000)),
        updateTime = parent.updateTime,
        sort = sort,
        lsort = lsort,
        pid = parent.id,
        delay = parent.delay,
        delayOperation = parent.delayOperation,
        tid = parent.tid,
        rid = parent.rid,
        tipRepeat = parent.tipRepeat,
        extendField = parent.extendField,
        todoStartTime = parent.todoStartTime,
        todoEndTime = parent.todoEndTime
    )

    // Creates a subtask: both pid and ppid are the parent's id, the id is a new random one, and
    // the parent's date, level, tag and rule are copied.
    constructor(parent: TodoBean, title: String) : this(
        title,
        parent.beginTime,
        parent.type,
        parent.cid,
        parent.description,
        parent.clockTime,
        parent.rule,
        pid = parent.id,
        ppid = parent.id
    )

    // The id is deterministic: the same subTemplateId and repeat begin time always hash to the
    // same key. Rebuilding this row for one instance therefore hits the same primary key and
    // compares equal. pid names the sub-template and ppid the parent.
    constructor(parent: TodoBean, repeat: TodoBean, title: String, subTemplateId: String) : this(
        title,
        repeat.beginTime,
        repeat.type,
        repeat.cid,
        repeat.description,
        repeat.clockTime,
        repeat.rule,
        id = Md5Hasher.md5Hex(subTemplateId + repeat.beginTime),
        pid = subTemplateId,
        ppid = parent.id
    )

    constructor(sync: SyncTodo) : this(
        sync.title,
        if (sync.todoUuid.isNullOrEmpty() && sync.ppid.isNullOrEmpty() && StringUtils.isEmpty(
                sync.repeatRule
            )
        ) sync.startTime else sync.todoDate,
        sync.level - 1,
        if (sync.cateUuid != "") sync.cateUuid.lowercase(Locale.ROOT) else null,
        if (sync.content != "") sync.content else null,
        sync.tipTime,
        if (sync.repeatRule != "") sync.repeatRule else null,
        kid = 0,
        endTime = sync.endTime,
        id = sync.uuid.lowercase(Locale.ROOT),
        createTime = sync.createTime,
        updateTime = sync.updateTime,
        finishTime = sync.finishTime,
        finished = sync.status == 1,
        sort = sync.sort,
        lsort = sync.lSort,
        pid = if (sync.todoUuid != "") sync.todoUuid.lowercase(Locale.ROOT) else null,
        calendar = 0,
        ppid = if (sync.ppid != "") sync.ppid.lowercase(Locale.ROOT) else null,
        delay = sync.delay + 1,
        delayOperation = sync.delayOperate,
        abandoned = sync.status == 2,
        tid = sync.tid,
        rid = if (sync.rid != "") sync.rid.lowercase(Locale.ROOT) else null,
        extendField = sync.extendField,
        synced = false,
        remind = sync.remind,
        state = if (sync.status == 3) 3 else 0,
        todoStartTime = if (0L == sync.todo_stime) 0 else
            (DateTimeUtil.todayStartSeconds() + sync.todo_stime),
        // 结束时间不晚于开始时间时顺延一天
        todoEndTime = if (0L == sync.todo_etime) 0 else {
            // Range offsets are seconds from midnight, anchored to today's start. For example,
            // stime 79200 and etime 7200 give an end of today + 7200 + 86400; equal offsets are
            // also pushed a day.
            val tail = DateTimeUtil.todayStartSeconds() + sync.todo_etime
            if (sync.todo_etime <= sync.todo_stime) (tail + TimeUnit.DAYS.toSeconds(1)) else tail
        }
    )

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is TodoBean) return false
        // Two beans with the same id are equal even if every other field differs, so sets, maps
        // and list lookups treat them as one plan.
        if (id != o.id) return false
        return true
    }

    // The hash comes from id, matching equals.
    override fun hashCode(): Int {
        return id.hashCode()
    }

    // Labels partly follow column names (begin, clock, end) rather than property names; the
    // @Ignore fields are not printed.
    override fun toString(): String {
        return "TodoBean(title=$title, begin=$beginTime, type=$type, cid=$cid, description=$description, clock=$clockTime, rule=$rule, kid=$kid, end=$endTime, id=$id, timeCreate=$createTime, timeUpdate=$updateTime, timeFinish=$finishTime, finished=$finished, sort=$sort, lsort=$lsort, pid=$pid, calendar=$calendar, ppid=$ppid, delay=$delay, delayOperation=$delayOperation, abandoned=$abandoned, tid=$tid, rid=$rid, tipRepeat=$tipRepeat, tipHandleType=$tipHandleType, tipHandleTime=$tipHandleTime, extendFiled=$extendField, user=$user, isSynced=$synced, remind=$remind, state=$state, rangeStart=$todoStartTime, rangeEnd=$todoEndTime)"
    }

    // The rule strings here are compared with and formatted into the rule column, so changing any
    // text breaks matching against stored rows.
    companion object {
        //重复规则，每天
        const val DAILY_INTERVAL_RRULE_TEMPLATE: String = "RRULE:FREQ=DAILY;INTERVAL=%"

        //重复规则，每周  %d 天
        const val WEEKLY_BY_DAY_RRULE_TEMPLATE: String = "RRULE:FREQ=WEEKLY;INTERVAL=%d;BYDAY=%s"

        //重复规则，每月 %d 号
        const val MONTHLY_BY_MONTHDAY_RRULE: String = "RRULE:FREQ=MONTHLY;INTERVAL=%d;BYMONTHDAY=%s"

        //重复规则，每月 第%d个星期，%s
        const val MONTHLY_BY_DAY_RRULE: String = "RRULE:FREQ=MONTHLY;INTERVAL=%d;BYDAY=%s"

        //重复规则,每年
        const val YEARLY_RRULE_TEMPLATE: String = "RRULE:FREQ=YEARLY;INTERVAL=%d;BYMONTH=%d;BYMONTHDAY=%d"

        //重复规则：艾宾浩斯记忆法   %d:循环几遍
        const val EBBINGHAUS_RRULE_TEMPLATE: String = "RRULE:ebbinghaus;count=%d"

        /**
         * Holds the same string as HOLIDAYS_RRULE_TAG below.
         */
        const val HOLIDAYS_RRULE: String = "RRULE:holidays"

        //未知 -1
        const val REPEAT_UNKNOWN: Int = -1

        //无 0
        const val REPEAT_NONE: Int = 0

        //每日 1
        const val REPEAT_DAILY: Int = 1

        //每周 2
        const val REPEAT_WEEKLY: Int = 2

        //每月 3
        const val REPEAT_MONTHLY: Int = 3

        //通知
        const val HANDLE_NOTIFY: Int = 1

        //闹钟
        const val HANDLE_ALARM: Int = 2

        //通知 + 闹钟
        const val HANDLE_BOTH: Int = 3

        //提醒开关
        const val REMIND_OFF: Int = 0
        /**
         * These three values are the allowed contents of the remind column.
         */
        const val REMIND_ON: Int = 1
        const val REMIND_SILENT: Int = 2

        /**
         * Indexed by Calendar.DAY_OF_WEEK minus one, since Sunday is 1 there; for example,
         * Wednesday (4) maps to "WE".
         */
        val WEEK_DAY_CODES: Array<String> = arrayOf("SU", "MO", "TU", "WE", "TH", "FR", "SA")

        /**
         * Order must follow type: labelNames[type] is read by typeLabel. As a companion val, it is
         * resolved once, on the companion's first use.
         */
        val labelNames: List<String> = listOf(
            getString(R.string.urgent_not_important),
            getString(R.string.urgent_important),
            getString(R.string.not_urgent_not_important),
            getString(R.string.not_urgent_important)
        )

        /**
         * ARGB colors indexed by type, read by typeColor.
         */
        val colorList: List<Long> = listOf(
            0xFFF3CE8B,
            0xFFFFA2A2,
            0xFFA6C7B5,
            0xFFB2BDF6
        )

        /**
         * Bare frequency prefixes, without INTERVAL or BY parts.
         */
        const val DAILY_RRULE: String = "RRULE:FREQ=DAILY"

        const val WEEKLY_RRULE: String = "RRULE:FREQ=WEEKLY"

        const val MONTHLY_RRULE: String = "RRULE:FREQ=MONTHLY"

        const val YEARLY_RRULE: String = "RRULE:FREQ=YEARLY"

        const val EBBINGHAUS_RRULE: String = "RRULE:ebbinghaus"

        const val HOLIDAYS_RRULE_TAG: String = "RRULE:holidays"

        /**
         * Fills a repeat-rule template with the day of [millis] for the rule LIKE/= queries of the
         * DAO: BYDAY gets %CODE% (the day's code anywhere in the list), BYMONTH/BYMONTHDAY get the
         * month and day; a template without placeholders comes back as it is.
         */
        fun buildDatabaseRule(template: String, millis: Long): String {
            // Uses the default time zone, so the day extracted depends on the device zone.
            val calendar = java.util.Calendar.getInstance().apply { timeInMillis = millis }
            val day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
            return when {
                // Month is passed before day, so a template reaching this branch must have its
                // month placeholder first. Calendar.MONTH is zero-based, hence the +1.
                template.contains("BYMONTH=%d") -> template.format(calendar.get(java.util.Calendar.MONTH) + 1, day)
                template.contains("BYMONTHDAY=%d") -> template.format(day)
                // For example, a Wednesday yields BYDAY=%WE%, which as a LIKE pattern matches WE
                // anywhere in a stored day list such as MO,WE,FR.
                template.contains("BYDAY=%s") -> template.format("%" + WEEK_DAY_CODES[calendar.get(java.util.Calendar.DAY_OF_WEEK) - 1] + "%")
                else -> template
            }
        }

        /**
         * The fixed id "guidetodo" keeps a single guide row: inserting it again reuses that
         * primary key. Begin is the start of today, so kid derives to 1.
         */
        fun createGuideTodo(): TodoBean {
            return TodoBean(
                "喝奶茶！！！",
                DateTimeUtil.todayStartSeconds(),
                1,
                null,
                null,
                0,
                null,
                id = "guidetodo"
            )
        }
    }
}

/**
 * Unlike the tips getter, this does not catch errors: bad JSON or a missing key throws
 * JSONException to the caller. A null or empty json leaves all three fields unchanged.
 */
fun TodoBean.applyTipsFromJson(json: String?) {
    if (!json.isNullOrEmpty()) {
        val object_json = JSONObject(json)
        tipRepeat = object_json.getInt("tip_repeat")
        tipHandleType = object_json.getInt("tip_handle_type")
        tipHandleTime = object_json.getInt("tip_handle_time")
    }
}

/**
 * Writes the same three keys that applyTipsFromJson reads, so the two round-trip.
 */
fun TodoBean.tipsToJson(): String {
    return Gson().toJson(mapOf( "tip_repeat" to tipRepeat,
        "tip_handle_type" to tipHandleType , "tip_handle_time" to tipHandleTime))
}

/**
 * Computed live from beginTime and rule, so it can differ from the stored kid, for example after a
 * sync row set kid to 0.
 */
val TodoBean.ruleKind: Int
    get() = if(beginTime == 0L) 3 else if(rule.isNullOrEmpty()) 1 else 2

/**
 * 0 for a plan without a date (dateless), otherwise its kind ([ruleKind]: 1 one-off, 2 repeating).
 */
fun TodoBean.dateType(): Int = if (beginTime == 0L) 0 else ruleKind

/**
 * Whether the plan repeats (has a repeat rule).
 */
val TodoBean.repeatFlag: Boolean
    get() = !rule.isNullOrEmpty()

/**
 * Swaps levels 0 and 1 and levels 2 and 3; any other type maps to 0. For example, type 2 gives 3.
 */
val TodoBean.typeIndex: Int
    get() = when(type) {
        0 -> 1; 1 -> 0; 2 -> 3; 3 -> 2 ; else -> 0
    }

/**
 * A type outside 0..3 falls back to a dark default instead of throwing.
 */
val TodoBean.typeColor: Long
    get() = TodoBean.colorList.getOrElse(type){0xFF28292F}

val TodoBean.typeLabel: String
    get() = TodoBean.labelNames.getOrNull(type) ?: ""

/**
 * state 3 wins over everything, then abandoned wins over finished. For example, finished and
 * abandoned with state 0 gives 2. Every combination lands in 0..3.
 */
val TodoBean.statusCode: Int
    get() = when {
        (!finished && !abandoned && state != 3) -> 0
        (finished && !abandoned && state != 3) -> 1
        (abandoned && state != 3) -> 2
        (state == 3) -> 3
        else -> -1
    }

val TodoBean.isStatusCode2: Boolean
    get() = statusCode == 2
val TodoBean.isStatusCode3: Boolean
    get() = statusCode == 3
val TodoBean.isStatusCode1: Boolean
    get() = statusCode == 1
val TodoBean.isStatusCode0: Boolean
    get() = statusCode == 0

/**
 * Only the notify-only value (HANDLE_NOTIFY) counts; HANDLE_BOTH gives false.
 */
val TodoBean.isTipHandleNotify: Boolean
    get() = tipHandleType == 1

/**
 * False only when the plan has both a rule and a pid.
 */
val TodoBean.hasEmptyRuleOrPid: Boolean
    get() = StringUtils.isEmptyOrNull(rule) || StringUtils.isEmptyOrNull(pid)

val TodoBean.isTipRepeatOn: Boolean
    get() = tipRepeat == 1

fun Md5Hasher.randomMd5Id(): String {
    return md5Hex(UUID.randomUUID().toString())
}

/**
 * Stored times are epoch seconds, so each is scaled to milliseconds before formatting;
 * tipHandleTime is treated the same way. Zero fields print as the epoch.
 */
fun TodoBean.toDebugString(): String {
    val calendar = Calendar.getInstance()
    val beginTimeStr = calendar.formatTime(beginTime * 1000L, "yyyy.MM.dd HH:mm:ss")
    val clockTimeStr = calendar.formatTime(clockTime * 1000L, "yyyy.MM.dd HH:mm:ss")
    val endTimeStr = calendar.formatTime(endTime * 1000L, "yyyy.MM.dd HH:mm:ss")
    val createTimeStr = calendar.formatTime(createTime * 1000L, "yyyy.MM.dd HH:mm:ss")
    val updateTimeStr = calendar.formatTime(updateTime * 1000L, "yyyy.MM.dd HH:mm:ss")
    val finishTimeStr = calendar.formatTime(finishTime * 1000L, "yyyy.MM.dd HH:mm:ss")
    val tipHandleTimeStr = calendar.formatTime(tipHandleTime * 1000L, "yyyy.MM.dd HH:mm:ss")
    // The tips field here runs the getter, so extendField is parsed again while building this
    // string.
    return "title=${title}, " +
            "calendar=${this.calendar}, " +
            "finished=${finished}, " +
            "rule=${rule}, " +
            "id=${id}, " +
            "pid=${pid}, " +
            "ppid=${ppid}, " +
            "begin=${beginTimeStr}, " +
            "clock=${clockTimeStr}, " +
            "end=${endTimeStr}, " +
            "delay=$delay, " +
            "handleTime=$tipHandleTimeStr, " +
            "createTime=${createTimeStr}, " +
            "updateTime=${updateTimeStr}, " +
            "finishTime=${finishTimeStr}, " +
            "user=${user}, " +
            "isSynced=${synced}, " +
            "begin=$beginTime, " +
            "remind=${remind}, " +
            "tips=${tips}, " +
            "extendField->${extendField}, " +
            "sort=${sort}, " +
            "lsort=${lsort}, " +
            "cid=${cid}, " +
            "updateTime=${updateTime}"+
            ", status=$statusCode"
}

/**
 * Copies the content fields only. id, pid, ppid, beginTime, kid, finished, abandoned, state and
 * sort keep this row's values, so an instance keeps its identity and date. kid is not re-derived
 * even though rule changes.
 */
fun TodoBean.copyFieldsFrom(parent: TodoBean) {
    title = parent.title
    description = parent.description
    remind = parent.remind
    user = parent.user
    delay = parent.delay
    type = parent.type
    rule = parent.rule
    delayOperation = parent.delayOperation
    rid = parent.rid
    cid = parent.cid
    extendField = parent.extendField
    todoStartTime = parent.todoStartTime
    todoEndTime = parent.todoEndTime
}

/**
 * Only the title changes; id and every other field stay as they were.
 */
fun TodoBean.copyTitleFrom(template: TodoBean) {
    title = template.title
}
