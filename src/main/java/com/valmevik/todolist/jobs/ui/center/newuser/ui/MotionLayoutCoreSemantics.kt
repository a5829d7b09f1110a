/*
 * Assigns the given MotionMeasurer to the designInfoProvider semantics property of the receiver
 * that is passed in, and has no other effect.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.constraintlayout.compose.DesignInfoProvider as MotionMeasurer
import ui.constraint.designInfoProvider
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private fun MotionLayoutCoreSemantics(layoutInfo: MotionMeasurer, desiredSemantics: SemanticsPropertyReceiver,) {
    desiredSemantics.designInfoProvider = layoutInfo
}
