package com.valmevik.todolist.database.bean

import app.calendar.formatTime
import app.crypto.Md5Hasher
import com.google.gson.Gson
import java.util.Calendar
import java.util.UUID
import org.json.JSONObject
import widget.ext.StringUtils

/**
 * Null or empty input leaves the fields unchanged. Otherwise all three keys must be present as
 * ints, or getInt throws JSONException.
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
 * Writes the same three keys that applyTipsFromJson reads, so the output can be read back.
 */
fun TodoBean.tipsToJson(): String {
    return Gson().toJson(mapOf( "tip_repeat" to tipRepeat,
        "tip_handle_type" to tipHandleType , "tip_handle_time" to tipHandleTime))
}

/**
 * A beginTime of 0 gives 3 whatever the rule is. Otherwise a null or empty rule gives 1 and
 * anything else gives 2.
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

val TodoBean.typeIndex: Int
    get() = when(type) {
        // Swaps 0 with 1 and 2 with 3. Any other type falls back to 0.
        0 -> 1; 1 -> 0; 2 -> 3; 3 -> 2 ; else -> 0
    }

val TodoBean.typeColor: Long
    get() = TodoBean.colorList.getOrElse(type){0xFF28292F}

val TodoBean.typeLabel: String
    get() = TodoBean.labelNames.getOrNull(type) ?: ""

/**
 * state 3 takes precedence over both flags, and abandoned takes precedence over finished. The four
 * branches cover every combination, so -1 is never returned.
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

val TodoBean.isTipHandleNotify: Boolean
    get() = tipHandleType == 1

val TodoBean.hasEmptyRuleOrPid: Boolean
    get() = StringUtils.isEmptyOrNull(rule) || StringUtils.isEmptyOrNull(pid)

val TodoBean.isTipRepeatOn: Boolean
    get() = tipRepeat == 1

fun Md5Hasher.randomMd5Id(): String {
    return md5Hex(UUID.randomUUID().toString())
}

fun TodoBean.toDebugString(): String {
    val calendar = Calendar.getInstance()
    // Each stored time is multiplied by 1000 before formatting, e.g. 1700000000 becomes
    // 1700000000000.
    val beginTimeStr = calendar.formatTime(beginTime * 1000L, "yyyy.MM.dd HH:mm:ss")
    val clockTimeStr = calendar.formatTime(clockTime * 1000L, "yyyy.MM.dd HH:mm:ss")
    val endTimeStr = calendar.formatTime(endTime * 1000L, "yyyy.MM.dd HH:mm:ss")
    val createTimeStr = calendar.formatTime(createTime * 1000L, "yyyy.MM.dd HH:mm:ss")
    val updateTimeStr = calendar.formatTime(updateTime * 1000L, "yyyy.MM.dd HH:mm:ss")
    val finishTimeStr = calendar.formatTime(finishTime * 1000L, "yyyy.MM.dd HH:mm:ss")
    val tipHandleTimeStr = calendar.formatTime(tipHandleTime * 1000L, "yyyy.MM.dd HH:mm:ss")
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
 * Copies content and rule fields only. id, pid, ppid, the timestamps and the finish state keep the
 * receiver's own values.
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

fun TodoBean.copyTitleFrom(template: TodoBean) {
    title = template.title
}
