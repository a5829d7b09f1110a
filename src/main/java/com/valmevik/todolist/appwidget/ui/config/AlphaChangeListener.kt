/*
 * Hands each Float alpha value it receives to the activity's onAlphaChanged.
 */
package com.valmevik.todolist.appwidget.ui.config

class AlphaChangeListener(private val activity: AppWidgetTimeConfigurationActivity) : (Float) -> Unit {
    override fun invoke(p1: Float) {
        activity.onAlphaChanged(p1)
    }
}
