package com.valmevik.todolist.jobs.ui.center.newuser.ui

import constraint.MotionLayoutInfo
import constraint.MotionSemantics
import semantics.SemanticsPropertyReceiver

/**
 * Only forwards to MotionSemantics.applySemantics, with the arguments in swapped order.
 */
private fun MotionLayoutCoreSemantics(layoutInfo: MotionLayoutInfo, desiredSemantics: SemanticsPropertyReceiver,) {
    MotionSemantics.applySemantics(desiredSemantics, layoutInfo)
}
