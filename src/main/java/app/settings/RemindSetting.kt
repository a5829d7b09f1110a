/*
 * Holds reminder and sound preferences for Gson, whose JSON keys come from each @SerializedName
 * string rather than the property names.
 */
package app.settings

import com.google.gson.annotations.SerializedName

/**
 * Switches are Ints, defaulting to 1 except holiday tip and pop window at 0; both lists default to
 * null.
 */
data class RemindSetting(
    @SerializedName("is_touch_sound")
    val isTouchSound: Int = 1,
    @SerializedName("is_daily_tip")
    val isDailyTip: Int = 1,
    @SerializedName("is_shake_feedback")
    val isShakeFeedback: Int = 1,
    @SerializedName("daily_tips")
    val dailyTips: List<DailyTip>? = null,
    @SerializedName("is_report_tip")
    val isReportTip: Int = 1,
    @SerializedName("is_finish_sound")
    val isFinishSound:Int = 1,
    @SerializedName("todo_sounds")
    val todoSounds:List<TodoSound>? = null,
    @SerializedName("is_todo_tip")
    val isTodoTip:Int =1,
    @SerializedName("is_holiday_tip")
    val is_holiday_tip:Int = 0,
    @SerializedName("is_override_disturb")
    val isOverrideDisturb:Int = 1,
    @SerializedName("is_pop_window")
    val isPopWindow:Int = 0
)
