/*
 * Any click, whatever view it comes from, calls the activity's setShowState with false.
 */
package com.valmevik.todolist.appwidget.ui.config

import android.view.View

class ItemOffClickListener(private val activity: AppWidgetTimeConfigurationActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        activity.setShowState(false)
    }
}
