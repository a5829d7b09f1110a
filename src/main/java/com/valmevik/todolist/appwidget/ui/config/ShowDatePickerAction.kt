/*
 * Acts as a view click handler that opens a calendar dialog scrolled to the configured date and
 * reports the picked timestamp to the activity.
 */
package com.valmevik.todolist.appwidget.ui.config

import android.view.View
import app.widget8.CalendarDialog

class ShowDatePickerAction(
    private val activity: AppWidgetTimeConfigurationActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Only the timestamp from the callback is forwarded; the second argument is ignored.
        val dialog = CalendarDialog(activity, true) { timestamp, _ ->
            activity.updateTimestamp(timestamp)
        }
        dialog.show()
        dialog.scrollToDate(activity.config.date)
    }
}
