/*
 * Composable that calls createDesignElements on the given Measurer and then emits the content, in
 * that order on each composition.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import ui.constraint.createDesignElements
import androidx.constraintlayout.compose.DesignInfoProvider as Measurer
import androidx.compose.runtime.Composable

@Composable
private fun ConstraintLayoutContainer(
    scope: Measurer,
    content: @Composable () -> Unit,
) {
    scope.createDesignElements()
    content()
}
