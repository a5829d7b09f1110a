/*
 * Turns zoomEnabled off through setThirdState, then runs three 150 ms scale tweens one after
 * another, about 450 ms in all, before any counter moves. After that, both day counters move up by
 * one but stay within state.tasks.size, and GetDailyReward carries the completed count read back
 * afterwards; with seven tasks and seven days already completed, it sends 7 again.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.log.LogUtils
import androidx.compose.animation.core.tween

/**
 * 处理每步完成时的动画效果
 * 包括按钮缩放动画、天数增加、状态更新、每日奖励更新等
 */
suspend fun SailingStepAnimation(
    // 动画控制器
    scaleAnim: Animatable<Float, AnimationVector1D>,
    // 当前UI状态
    state: NewUserExpeditionViewModel.UiState,
    onAction: (NewUserExpeditionViewModel.ExpeditionAction) -> Unit,
    // 按钮是否可点击标志
    zoomEnabled: MutableState<Boolean>,
    // 累计对应的天数
    currentDay: MutableIntState,
    // 已完成的天数
    completedDays: MutableIntState
) {
    // 设置为不可点击
    setThirdState(zoomEnabled, false)
    // 放大动画：150ms时长
    scaleAnim.animateTo(
        targetValue = 1.15f,
        animationSpec = tween(
            durationMillis = 150
        )
    )
    // 缩小动画：150ms时长
    scaleAnim.animateTo(
        targetValue = 0.92f,
        animationSpec = tween(
            durationMillis = 150
        )
    )
    // 恢复原始大小：150ms时长
    scaleAnim.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 150
        )
    )
    // 累计对应的天数+1（最多不超过总天数）
    if (getDayCount(currentDay) < state.tasks.size) {
        // Runs only while the count is below state.tasks.size; with 7 tasks, a count of 7 is left
        // as is and nothing is logged.
        setDayCount(currentDay, getDayCount(currentDay) + 1)
        // Logs the value read back after the write.
        LogUtils.logInfoWithTag("INAN_EXPEDITION", "increaseDays=${getDayCount(currentDay)}")
    }
    // 已完成天数+1（最多不超过总天数）
    setCompDays(completedDays, (getCompDays(completedDays) + 1).coerceAtMost(state.tasks.size))
    // 通知ViewModel更新每日奖励
    onAction(NewUserExpeditionViewModel.ExpeditionAction.GetDailyReward(getCompDays(completedDays)))
}
