package com.valmevik.todolist.appwidget.ui.config

import android.view.View
import dialog.DateSelectDialog

class ShowDatePickerAction(
    private val activity: AppWidgetTimeConfigurationActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        val dialog = DateSelectDialog(activity, true) { timestamp, _ ->
            activity.invokeUpdateTimestamp(timestamp)
        }
        // The shown dialog is preset to the saved config date, not the current timestamp.
        dialog.show()
        dialog.setSelectedDate(activity.invokeGetConfig().date)
    }
}
