/*
 * Wraps FocusEndActivity.jumpFocusVideoActivity as an (Int, View) callback, passing position and
 * view through unchanged.
 */
package com.valmevik.todolist.focus.settings

import android.view.View

class JumpVideoFunction(private val receiver: FocusEndActivity) : (Int, View) -> Unit {
    override fun invoke(pos: Int, view: View) {
        receiver.jumpFocusVideoActivity(pos, view)
    }
}
