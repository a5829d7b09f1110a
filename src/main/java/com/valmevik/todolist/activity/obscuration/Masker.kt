/*
 * Routes app-local broadcasts to the to-do screen's guide and celebration UI. Any code posts an
 * action string with the companion's sendAction, and a Masker that registerActions has subscribed
 * to every entry in ACTIONS receives it in onReceive and calls the matching guide helper with the
 * activity and its binding. Register before sending, since a broadcast with no receiver is
 * dropped, and call unregisterActions when the activity ends.
 */
package com.valmevik.todolist.activity.obscuration

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.databinding.ActivityTodolistBinding
import guidance.AddNewTodoGuideHelper
import guidance.CalendarGuideHelper
import guidance.IndexNewGuideHelper
import guidance.NotTodayGuideHelper
import guidance.WidgetGuide
import th.FullScreenMaskLauncher

class Masker(
    val activity: TodolistActivity,
    val binding: ActivityTodolistBinding,
    val todolistActivityWindowManager: GuideManager
) : BroadcastReceiver() {

    companion object ActionSender {

        const val ACTION_CALENDAR_CLICKED = "ACTION_CALENDAR_CLICKED"
        const val ACTION_CALENDAR_FUCKING = "ACTION_CALENDAR_FUCKING"
        const val ACTION_ADD_PLAN = "ACTION_ADD_PLAN"
        const val ACTION_WIDGET = "ACTION_WIDGET"
        const val ACTION_FUCK_DUCK_GONG = "ACTION_FUCK_DUCK_GONG"
        const val ACTION_FUCK_DUCK_MU = "ACTION_FUCK_DUCK_MU"
        const val ACTION_DONE_WELL = "ACTION_DONE_WELL"
        const val ACTION_DONE_HALF = "ACTION_DONE_HALF"
        const val ACTION_SHOW_REMINDER = "ACTION_SHOW_REMINDER"
        const val ACTION_GUIDE_INDEX = "ACTION_GUIDE_INDEX"
        const val ACTION_INDEX_PHASE_3 = "ACTION_INDEX_PHASE_3"
        const val ACTION_FINISH_NOT_TODAY = "ACTION_FINISH_NOT_TODAY"

        /**
         * Only actions listed here get an IntentFilter, so a new constant must also be added here
         * or its broadcasts never reach onReceive.
         */
        private val ACTIONS = arrayOf(
            ACTION_CALENDAR_CLICKED,
            ACTION_CALENDAR_FUCKING,
            ACTION_ADD_PLAN,
            ACTION_WIDGET,
            ACTION_FUCK_DUCK_GONG,
            ACTION_FUCK_DUCK_MU,
            ACTION_DONE_WELL,
            ACTION_DONE_HALF,
            ACTION_GUIDE_INDEX,
            ACTION_SHOW_REMINDER,
            ACTION_INDEX_PHASE_3,
            ACTION_FINISH_NOT_TODAY
        )

        /**
         * Returns true only when some receiver is registered for the action; onReceive then runs
         * later on the main thread, not inside this call.
         */
        fun sendAction(context: Context, action: String): Boolean {
            return LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(action))
        }
    }

    fun registerActions() {
        val broadcasts = LocalBroadcastManager.getInstance(activity.applicationContext)
        // One filter per action; each call adds them again, so pair it with one unregisterActions
        // call.
        ACTIONS.forEach {
            broadcasts.registerReceiver(this, IntentFilter(it))
        }
    }

    fun unregisterActions() {
        val broadcasts = LocalBroadcastManager.getInstance(activity.applicationContext)
        // Removes every filter this receiver holds in one step.
        broadcasts.unregisterReceiver(this)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The platform signature allows nulls; without both there is nothing to dispatch.
        if (context == null || intent == null) {
            return
        }

        when (intent.action) {
            ACTION_ADD_PLAN -> {
                // 展示添加新计划的引导
                AddNewTodoGuideHelper.showAddPlanGuide(
                    activity, binding)
            }

            ACTION_WIDGET -> {
                WidgetGuide.showWidgetGuide(activity, binding)
            }

            ACTION_CALENDAR_FUCKING -> {
                // 结束日历体验
                CalendarGuideHelper.finishGuide(activity,
                    binding)
            }

            ACTION_FINISH_NOT_TODAY->{
                // 结束非最新待办页面体验
                NotTodayGuideHelper.showGuide(activity,
                    binding)
            }

            ACTION_CALENDAR_CLICKED -> {
                // 点击日历后显示日历引导
                CalendarGuideHelper.showGuide(activity,
                    binding)
            }

            ACTION_GUIDE_INDEX -> {
                // Unlike the other branches, nothing is shown here; GuideManager gets the index
                // guide as a listener and decides when it runs.
                todolistActivityWindowManager.addListener(
                    IndexNewGuideHelper
                )

            }

            ACTION_INDEX_PHASE_3 -> {
                IndexNewGuideHelper.showPhase5Guide(activity, binding)
            }

            ACTION_SHOW_REMINDER -> {
                activity.handleReminder()
            }

            ACTION_DONE_WELL -> {
                WellDoneShareDialog.show(activity.supportFragmentManager, 0)
            }
            ACTION_DONE_HALF->{
        FullScreenMaskLauncher.show(activity,"anim/good.json","anim")
            }
            ACTION_FUCK_DUCK_GONG -> {
            }
            ACTION_FUCK_DUCK_MU -> {
            }
        }
    }


}
