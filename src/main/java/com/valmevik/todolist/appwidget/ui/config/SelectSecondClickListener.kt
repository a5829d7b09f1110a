/*
 * Any click, whatever view it comes from, calls the activity's setCurrentIndex with 1.
 */
package com.valmevik.todolist.appwidget.ui.config

import android.view.View

class SelectSecondClickListener(private val activity: AppWidgetTimeConfigurationActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        activity.setCurrentIndex(1)
    }
}
