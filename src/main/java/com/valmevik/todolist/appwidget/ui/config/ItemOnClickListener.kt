/*
 * Any click, whatever view it comes from, calls the activity's setShowState with true.
 */
package com.valmevik.todolist.appwidget.ui.config

import android.view.View

class ItemOnClickListener(private val activity: AppWidgetTimeConfigurationActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        activity.setShowState(true)
    }
}
