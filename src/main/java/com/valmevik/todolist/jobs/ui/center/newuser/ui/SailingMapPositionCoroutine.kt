package com.valmevik.todolist.jobs.ui.center.newuser.ui

import I1.g_2
import I1.j_2

import u2.d_2

/**
 * 将角色模式切换为 Happy，并计算角色在地图上的包围盒（左上角与右下角）后回调。
 *
 * @param characterState 角色状态控制器，用于刷新模式。
 * @param zeroOffset 左上角在 UI 中的像素坐标。
 * @param onEvaluated 包围盒计算完成后触发的回调。
 * @param density 像素换算工具。
 * @param playableWidth 宽度（dp 值）。
 * @param playableHeight 高度（dp 值）。
 */
private fun sailingMapPosition(
    characterState: CharacterState,
    zeroOffset: Long,
    onEvaluated: (j_2) -> Unit,
    density: d_2,
    playableWidth: Float,
    playableHeight: Float
) {
    // 1. 切换为 Happy 模式。
    characterState.updateMode(CharacterState.Mode.Happy)

    // 2. 宽高由 dp 换算为像素，与左上角偏移相加得到右下角。
    val leftPx = g_2.p(zeroOffset)
    // The mode is already Happy when onEvaluated runs.
    val topPx = g_2.r(zeroOffset)
    // Example: offset (100, 200), density 2 and 50×30dp give the box (100, 200, 200, 260).
    val right = g_2.p(zeroOffset) + density.q6(playableWidth)
    val bottom = g_2.r(zeroOffset) + density.q6(playableHeight)
    // 3. 回调包围盒。
    onEvaluated(j_2(leftPx, topPx, right, bottom))
}
