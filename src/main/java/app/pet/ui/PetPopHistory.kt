/*
 * Holds mutable flags and timestamps for pet pop-ups, plus per-stage feeding times and per-day
 * pop-up counts keyed by Long.
 */
package app.pet.ui

/**
 * As a data class, its copies and equality cover every field listed here.
 */
data class PetPopHistory(
    // 首次弹窗标志（默认为true）
    var showFirsPop: Boolean = true,

    // 首次健康度扣除弹窗标志（默认为false）
    var showFirstHealthDeductionPop: Boolean = false,

    // 健康度下降时的弹窗时间
    var unhealthyShowTime: Long = 0,

    // 喂食提醒弹窗的时间
    var feedingReminderShowTime: Long = 0,

    // 任务达成提示弹窗的时间
    var missionAccomplishedShowTime: Long = 0,

    // 白天激励弹窗的时间
    var daytimeEncouragementShowTime: Long = 0,

    // 晚间激励弹窗的时间
    var eveningEncouragementShowTime: Long = 0,

    var feedingTime: Long = 0,

    var perStageFeedingTime: Map<String, Long> = mapOf(Pair("", 0L)),

    // 每天的弹窗次数统计
    var perDayPopTimes: Map<Long, Int> = mapOf(Pair(0L, 0))
)
