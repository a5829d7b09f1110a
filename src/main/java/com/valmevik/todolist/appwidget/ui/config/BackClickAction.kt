package com.valmevik.todolist.appwidget.ui.config

import android.view.View
import feedback.ClickFeedback

class BackClickAction(private val activity: AppWidgetTimeConfigurationActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        // Feedback fires before back navigation, which may finish the activity.
        ClickFeedback.perform()
        activity.onBackPressed()
    }
}
