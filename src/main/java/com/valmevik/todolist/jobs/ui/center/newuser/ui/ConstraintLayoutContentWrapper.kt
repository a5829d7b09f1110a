package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.constraintlayout.compose.Measurer
import androidx.compose.runtime.Composable

internal class ConstraintLayoutContentWrapper(
    private val layoutTag: Measurer,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // layoutTag.createDesignElements() runs before content on every composition.
        layoutTag.createDesignElements()
        content()
    }
}
