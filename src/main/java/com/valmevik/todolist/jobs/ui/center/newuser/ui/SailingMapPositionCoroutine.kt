package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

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
    zeroOffset: Offset,
    onEvaluated: (Rect) -> Unit,
    density: Density,
    playableWidth: Float,
    playableHeight: Float
) {
    // 1. 切换为 Happy 模式。
    characterState.updateMode(CharacterState.Mode.Happy)

    // 2. 宽高由 dp 换算为像素，与左上角偏移相加得到右下角。
    val leftPx = zeroOffset.x
    // The mode is already Happy when onEvaluated runs.
    val topPx = zeroOffset.y
    // Example: offset (100, 200), density 2 and 50×30dp give the box (100, 200, 200, 260).
    val right = zeroOffset.x + with(density) { playableWidth.dp.toPx() }
    val bottom = zeroOffset.y + with(density) { playableHeight.dp.toPx() }
    // 3. 回调包围盒。
    onEvaluated(Rect(leftPx, topPx, right, bottom))
}
