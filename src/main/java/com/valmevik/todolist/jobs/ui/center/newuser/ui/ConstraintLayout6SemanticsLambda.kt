/*
 * Sets a stored DesignInfoProvider as the designInfoProvider semantics property of whatever
 * receiver it is invoked on.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.constraintlayout.compose.DesignInfoProvider as Measurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ui.constraint.designInfoProvider

/**
 * Semantics block that passes each receiver and layoutTag to designInfoProvider.
 */
internal class ConstraintLayout6SemanticsLambda(
    private val layoutTag: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Being a function type, an instance can stand in for a semantics lambda.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = layoutTag
    }
}
