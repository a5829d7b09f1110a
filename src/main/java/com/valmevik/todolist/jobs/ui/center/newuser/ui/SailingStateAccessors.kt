/*
 * Reads and writes Compose state holders that the caller passes in. Each function touches the
 * holder's value directly, so a write recomposes whatever reads that holder. The functions keep no
 * state themselves.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/*
 * Reads and writes of the sailing map's remembered states, shared by the animation steps.
 */

/** 累计对应的天数 */
internal fun getDayCount(state: MutableIntState): Int = state.intValue

internal fun setDayCount(state: MutableIntState, value: Int) {
    state.intValue = value
}

/** 已完成的天数 */
internal fun getCompDays(state: MutableIntState): Int = state.intValue

internal fun setCompDays(state: MutableIntState, value: Int) {
    state.intValue = value
}

internal fun setFirstState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun setSecondState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** 按钮是否可点击 */
internal fun setThirdState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Returns the offset as it is at the call. Offset is an immutable value, so later changes to the
 * state do not show through it.
 */
internal fun currentOffset(state: MutableState<Offset>): Offset = state.value
