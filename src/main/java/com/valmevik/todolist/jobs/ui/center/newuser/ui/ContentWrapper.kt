/*
 * Composable that renders the given content in place, adding no layout or modifiers.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.constraintlayout.compose.MotionLayoutScope
import androidx.compose.runtime.Composable

@Composable
internal fun ContentWrapper(
    scope: MotionLayoutScope,
    content: @Composable () -> Unit
) {
    content()
}
