/*
 * Composable wrapper whose invoke simply composes the given content lambda with nothing added
 * around it.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.constraintlayout.compose.MotionLayoutScope
import androidx.compose.runtime.Composable

internal class MotionLayoutCoreContentWrapper(
    private val layoutRefs: MotionLayoutScope,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        content()
    }
}
