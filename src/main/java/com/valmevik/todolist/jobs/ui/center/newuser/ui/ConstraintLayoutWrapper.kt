package com.valmevik.todolist.jobs.ui.center.newuser.ui

import constraint.LayoutContentScope
import runtime.Composable

@Composable
private fun ConstraintLayoutContainer(
    scope: LayoutContentScope,
    content: @Composable () -> Unit,
) {
    // bind runs before content, so content composes with the scope already bound.
    scope.bind()
    content()
}
