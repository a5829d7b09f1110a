package app.settings

import Pe.c_2

/**
 * Flags are Int, defaulting to 1 except is_holiday_tip and isPopWindow at 0; both lists default to
 * null, not empty.
 */
data class RemindSetting(
    @c_2("is_touch_sound")
    val isTouchSound: Int = 1,
    @c_2("is_daily_tip")
    val isDailyTip: Int = 1,
    @c_2("is_shake_feedback")
    val isShakeFeedback: Int = 1,
    @c_2("daily_tips")
    val dailyTips: List<DailyTip>? = null,
    @c_2("is_report_tip")
    val isReportTip: Int = 1,
    @c_2("is_finish_sound")
    val isFinishSound:Int = 1,
    @c_2("todo_sounds")
    val todoSounds:List<TodoSound>? = null,
    @c_2("is_todo_tip")
    val isTodoTip:Int =1,
    @c_2("is_holiday_tip")
    val is_holiday_tip:Int = 0,
    @c_2("is_override_disturb")
    val isOverrideDisturb:Int = 1,
    @c_2("is_pop_window")
    val isPopWindow:Int = 0
)
