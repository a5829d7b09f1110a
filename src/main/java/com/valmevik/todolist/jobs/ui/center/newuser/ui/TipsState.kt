package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/** Whether the expedition task tips are open; reading [isShowing] recomposes on change. */
@Stable
class TipsState(showing: Boolean = false) {
    var isShowing by mutableStateOf(showing)
        private set

    fun toggle() {
        isShowing = !isShowing
    }

    fun dismiss() {
        isShowing = false
    }
}

/** A [TipsState] kept across recompositions, closed at first. */
@Composable
fun rememberTipsState(): TipsState = remember { TipsState() }
