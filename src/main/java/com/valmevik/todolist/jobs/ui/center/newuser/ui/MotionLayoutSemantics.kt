/*
 * Stores the given MotionMeasurer in the designInfoProvider property of the semantics receiver,
 * with no other effect.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.constraintlayout.compose.DesignInfoProvider as MotionMeasurer
import ui.constraint.designInfoProvider
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private fun MotionLayoutSemantics(layoutInfo: MotionMeasurer, desiredSemantics: SemanticsPropertyReceiver) {
    desiredSemantics.designInfoProvider = layoutInfo
}
