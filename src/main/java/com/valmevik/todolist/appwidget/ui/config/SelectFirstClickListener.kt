/*
 * Any click, whatever view it comes from, calls the activity's setCurrentIndex with 0.
 */
package com.valmevik.todolist.appwidget.ui.config

import android.view.View

class SelectFirstClickListener(private val activity: AppWidgetTimeConfigurationActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        activity.setCurrentIndex(0)
    }
}
