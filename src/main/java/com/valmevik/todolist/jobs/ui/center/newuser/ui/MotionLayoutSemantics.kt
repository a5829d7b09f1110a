package com.valmevik.todolist.jobs.ui.center.newuser.ui

import constraint.MotionLayoutInfo
import constraint.MotionSemantics
import semantics.SemanticsPropertyReceiver

/**
 * Same forwarding as MotionLayoutCoreSemantics, with the receiver passed first.
 */
private fun MotionLayoutSemantics(layoutInfo: MotionLayoutInfo, desiredSemantics: SemanticsPropertyReceiver) {
    MotionSemantics.applySemantics(desiredSemantics, layoutInfo)
}
