/*
 * Models clock-in state: idle, or loaded clock-in info with a visibility flag.
 */
package app.di.settings

import app.model.ClockInInfo

/**
 * 打卡状态
 */
sealed interface ClockInState {
    object Idle : ClockInState
    data class Success(val visible: Boolean, val clockInInfo: ClockInInfo) : ClockInState
}
