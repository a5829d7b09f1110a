/*
 * Inline composable container that only invokes the passed content and emits nothing of its own.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.compose.runtime.Composable

@Composable
private inline fun MotionLayoutCoreContainer(noinline content: @Composable () -> Unit,) {
    content()
}
