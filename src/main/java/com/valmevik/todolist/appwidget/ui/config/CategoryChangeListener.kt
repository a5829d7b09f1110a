/*
 * Hands each category string, which may be null, to the activity's onCategoryChanged.
 */
package com.valmevik.todolist.appwidget.ui.config

class CategoryChangeListener(private val activity: AppWidgetTimeConfigurationActivity) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        activity.onCategoryChanged(p1)
    }
}
