package com.valmevik.todolist.jobs.ui.center.newuser.ui

import app.log.LogUtils

import kotlinx.coroutines.delay

/**
 * 处于 Digging 模式时，延迟 1 秒后切换为 Standing 并执行回调。
 *
 * @param characterState 角色状态控制器
 * @param onLaunch 切换后执行的回调
 */
private suspend fun launchCloudCoroutine(
    characterState: CharacterState,
    onLaunch: () -> Unit
) {

    // Outside Digging nothing happens: no delay, no mode change, no callback.
    if (characterState.mode == CharacterState.Mode.Digging) {
        delay(1_000)
        // If the coroutine is cancelled during the delay, the mode stays Digging.
        characterState.updateMode(CharacterState.Mode.Standing)
        onLaunch()
        LogUtils.logVerboseWithTag(
            "INAN_EXPEDITION",
            "LaunchCloud2",
        )
    }

}
