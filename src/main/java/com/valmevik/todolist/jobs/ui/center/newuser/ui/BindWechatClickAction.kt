/*
 * Wraps a context as a no-argument callback that opens BindWechatActivity each time it is invoked.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import android.content.Context

class BindWechatClickAction(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        BindWechatActivity.start(context)
    }
}
