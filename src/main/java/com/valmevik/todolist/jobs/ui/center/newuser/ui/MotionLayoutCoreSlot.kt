/*
 * Inline composable slot that only invokes its content lambda and adds nothing of its own.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.compose.runtime.Composable

@Composable
private inline fun MotionLayoutCoreContainerSlot(noinline content: @Composable () -> Unit,) {
    content()
}
