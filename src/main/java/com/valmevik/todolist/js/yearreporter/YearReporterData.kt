/*
 * Holds one user's yearly statistics as received in JSON, with each snake_case key mapped to a
 * constructor property through Gson's SerializedName. Beyond the raw fields, it derives readable
 * strings for the earliest and latest finish times by scaling their second-based timestamps to
 * milliseconds and formatting them through one shared Calendar. These derived values are computed
 * once, during construction and in declaration order, so the Calendar must be initialized before
 * them.
 */
package com.valmevik.todolist.js.yearreporter

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import app.calendar.formatCurrent
import java.util.Calendar

/**
 * Every property has a non-null Kotlin type; counts are Ints, while the registration and finish
 * times are Longs.
 */
data class YearReporterData(

    /**
     * 用户登录token
     */
    @SerializedName("authtoken")
    val authtoken: String,

    /**
     * 用户昵称，非空
     */
    @SerializedName("user_nickname")
    val user_nickname: String,

    /**
     * 用户头像
     */
    @SerializedName("user_headimg")
    val user_headimg: String,

    /**
     * 注册时间
     */
    @SerializedName("register_time")
    val register_time: Long,

    /**
     * 今年总共创建todo数量
     */
    @SerializedName("total_todos")
    val total_todos: Int,

    /**
     * 今年总共完成todo数量
     */
    @SerializedName("total_finish_todos")
    val total_finish_todos: Int,

    /**
     * 累计打卡天数
     */
    @SerializedName("total_finish_days")
    val total_finish_days: Int,

    /**
     * 第一个todo名称
     */
    @SerializedName("first_todo")
    val first_todo: String,

    /**
     * 第一个todo图标名称
     */
    @SerializedName("first_todo_icon")
    val first_todo_icon: String,

    /**
     * 最早完成todo时间(秒时间戳)
     */
    @SerializedName("earliest_finish_time")
    val earliest_finish_time: Long,

    /**
     * 最早完成todo名称
     */
    @SerializedName("earliest_finish_todo")
    val earliest_finish_todo: String,

    /**
     * 最早完成todo图标名称
     */
    @SerializedName("earliest_finish_todo_icon")
    val earliest_finish_todo_icon: String,

    /**
     * 最晚完成todo时间(秒时间戳)
     */
    @SerializedName("latest_finish_time")
    val latest_finish_time: Long,

    /**
     * 最晚完成todo名称
     */
    @SerializedName("latest_finish_todo")
    val latest_finish_todo: String,

    /**
     * 最晚完成todo图标名称
     */
    @SerializedName("latest_finish_todo_icon")
    val latest_finish_todo_icon: String,

    /**
     * 创建最多todo的分类标签创建次数(top1)
     */
    @SerializedName("top1_category_times")
    val top1_category_times: Int,

    /**
     * 创建最多todo的分类标签名称(top1)
     */
    @SerializedName("top1_category_text")
    val top1_category_text: String,

    /**
     * 创建最多todo的分类标签图标名称(top1)
     */
    @SerializedName("top1_category_icon")
    val top1_category_icon: String,

    /**
     * 创建最多todo的分类标签创建次数(top2)
     */
    @SerializedName("top2_category_times")
    val top2_category_times: Int,

    /**
     * 创建最多todo的分类标签名称(top2)
     */
    @SerializedName("top2_category_text")
    val top2_category_text: String,

    /**
     * 创建最多todo的分类标签图标名称(top2)
     */
    @SerializedName("top2_category_icon")
    val top2_category_icon: String,

    /**
     * 创建最多todo的分类标签创建次数(top3)
     */
    @SerializedName("top3_category_times")
    val top3_category_times: Int,

    /**
     * 创建最多todo的分类标签名称(top3)
     */
    @SerializedName("top3_category_text")
    val top3_category_text: String,

    /**
     * 创建最多todo的分类标签图标名称(top3)
     */
    @SerializedName("top3_category_icon")
    val top3_category_icon: String,

    /**
     * 重复完成最高的todo名称
     */
    @SerializedName("most_finish_repeat_todo")
    val most_finish_repeat_todo: String,

    /**
     * 重复完成最高的todo名称完成次数
     */
    @SerializedName("most_finish_repeat_times")
    val most_finish_repeat_times: Int,

    /**
     * 重复完成最高的todo名称图标
     */
    @SerializedName("most_finish_repeat_todo_icon")
    val most_finish_repeat_todo_icon: String,

    /**
     * 完成todo的总专注时间
     */
    @SerializedName("total_focus_time")
    val total_focus_time: Int,

    /**
     * 最多专注todo名称
     */
    @SerializedName("most_focus_todo")
    val most_focus_todo: String,

    /**
     * 最多专注todo名称的图标
     */
    @SerializedName("most_focus_todo_icon")
    val most_focus_todo_icon: String,

    /**
     * 最多专注todo名称的专注天数
     */
    @SerializedName("most_focus_days")
    val most_focus_days: Int,

    /**
     * 最多专注todo名称的专注次数
     */
    @SerializedName("most_focus_times")
    val most_focus_times: Int,
) {

    // Transient keeps this field out of the JSON that Gson reads and writes. It is only scratch
    // state for the two formatted properties below, and because it is declared first it is ready
    // when their initializers run.
    @Transient
    val calendar = Calendar.getInstance()

    // Keep stops code shrinking from removing or renaming this property, even where nothing refers
    // to it by name in code.
    @Keep
    val earliest_finish_time_format = run {
        // Seconds are scaled to milliseconds as a Long, so 90 becomes 90000. Without the factor,
        // the time would be read as a thousand times closer to the epoch.
        calendar.timeInMillis = earliest_finish_time * 1000
        // Formats the calendar's current instant with a 24-hour pattern accurate to the second.
        calendar.formatCurrent("yyyy-MM-dd HH:mm:ss")
    }

    // Keep protects this property from the shrinker in the same way as the earliest-time string.
    @Keep
    val latest_finish_time_format = run {
        // Reuses the same Calendar. Overwriting timeInMillis here is harmless because the earliest
        // string was already produced and stored.
        calendar.timeInMillis = latest_finish_time * 1000
        // Uses the same pattern as the earliest time, so both strings line up when shown together.
        calendar.formatCurrent("yyyy-MM-dd HH:mm:ss")
    }
}
