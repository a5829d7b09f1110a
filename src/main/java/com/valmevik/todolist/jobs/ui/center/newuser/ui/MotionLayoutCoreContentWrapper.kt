package com.valmevik.todolist.jobs.ui.center.newuser.ui

import A2.W_2
import androidx.compose.runtime.Composable

internal class MotionLayoutCoreContentWrapper(
    private val layoutRefs: W_2,
    private val content: @Composable () -> Unit,
) {
    /**
     * Composes content as is, adding nothing around it.
     */
    @Composable
    operator fun invoke() {
        content()
    }
}
