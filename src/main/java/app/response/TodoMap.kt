package app.response

import com.google.gson.annotations.SerializedName

/**
 * endTime and repeatRule are the only nullable fields. The dates, times and remind flag are all
 * held as plain strings.
 */
data class TodoMap(
    @field:SerializedName("level")
    val level: String,
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("end_time")
    val endTime: String?,
    @field:SerializedName("is_remind")
    val isRemind: String,
    @field:SerializedName("tips_time")
    val tipsTime: String,
    @field:SerializedName("todo_date")
    val todoDate: String,
    @field:SerializedName("todo_etime")
    val todoEtime: String,
    @field:SerializedName("todo_stime")
    val todoStime: String,
    @field:SerializedName("repeat_rule")
    val repeatRule: String?,
    @field:SerializedName("repeat_rule_desc")
    val repeatRuleDesc: String
) {
    /** The reminder's description as the server words it; absent from older replies. */
    @field:SerializedName("remind_desc")
    val remindDesc: String? = null

    // Gson fills fields reflectively, so a missing key leaves even a non-null field null: these
    // read each field with "" in its place.
    val titleValue: String get() = title.orEmpty()
    val levelValue: String get() = level.orEmpty()
    val endTimeValue: String get() = endTime.orEmpty()
    val isRemindValue: String get() = isRemind.orEmpty()
    val tipsTimeValue: String get() = tipsTime.orEmpty()
    val todoDateValue: String get() = todoDate.orEmpty()
    val todoEtimeValue: String get() = todoEtime.orEmpty()
    val todoStimeValue: String get() = todoStime.orEmpty()
    val repeatRuleValue: String get() = repeatRule.orEmpty()
    val repeatRuleDescValue: String get() = repeatRuleDesc.orEmpty()
    val remindDescValue: String get() = remindDesc.orEmpty()
}
