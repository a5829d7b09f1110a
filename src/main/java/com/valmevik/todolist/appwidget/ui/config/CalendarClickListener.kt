/*
 * On a click, opens a CalendarDialog scrolled to the activity's current timestamp; a date picked
 * there makes the activity reload its plan list in a coroutine launched on the activity.
 */
package com.valmevik.todolist.appwidget.ui.config

import android.view.View

import kotlinx.coroutines.launch

import app.widget8.CalendarDialog

class CalendarClickListener(private val activity: AppWidgetTimeConfigurationActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        val calendarDialog = CalendarDialog(activity, true) { date, _ ->
            activity.launch { activity.refreshPlanList(date) }
        }
        calendarDialog.show()
        calendarDialog.scrollToDate(activity.getCurrentTimestamp())
    }
}
