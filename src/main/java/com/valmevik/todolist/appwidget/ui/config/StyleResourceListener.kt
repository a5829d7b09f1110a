/*
 * Passes each Int it receives unchanged to the activity's setStyleIcon.
 */
package com.valmevik.todolist.appwidget.ui.config

class StyleResourceListener(private val activity: AppWidgetTimeConfigurationActivity) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        activity.setStyleIcon(p1)
    }
}
