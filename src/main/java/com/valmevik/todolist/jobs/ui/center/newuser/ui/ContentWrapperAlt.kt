package com.valmevik.todolist.jobs.ui.center.newuser.ui

import A2.W_2
import androidx.compose.runtime.Composable

/**
 * Emits content directly; no layout or modifier is added here.
 */
@Composable
internal fun ContentWrapperAlt(
    scope: W_2,
    content: @Composable () -> Unit
) {
    content()
}
