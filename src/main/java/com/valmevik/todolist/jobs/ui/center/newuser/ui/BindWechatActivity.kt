/*
 * A screen that only inflates its view binding through the BaseActivity constructor and adds
 * nothing in onCreate. The companion start() builds the explicit Intent, so callers need only a
 * Context.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.valmevik.todolist.activity.BaseActivity
import com.valmevik.todolist.databinding.ActivityBindWechartBinding

class BindWechatActivity :
    BaseActivity<ActivityBindWechartBinding>(ActivityBindWechartBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, BindWechatActivity::class.java))
        }
    }
}
