package com.valmevik.todolist.jobs.ui.center.newuser.ui

import A2.T_2
import androidx.compose.runtime.Composable

internal class ConstraintLayoutContentWrapper(
    private val layoutTag: T_2,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // layoutTag.h() runs before content on every composition.
        layoutTag.h()
        content()
    }
}
