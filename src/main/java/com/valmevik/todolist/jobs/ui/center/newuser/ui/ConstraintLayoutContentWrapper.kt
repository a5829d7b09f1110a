/*
 * Composable wrapper that calls createDesignElements on the stored DesignInfoProvider and then
 * composes the given content, for use as layout content.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import ui.constraint.createDesignElements
import androidx.constraintlayout.compose.DesignInfoProvider as Measurer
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
