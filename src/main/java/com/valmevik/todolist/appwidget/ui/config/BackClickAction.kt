/*
 * Click handler that plays the click sound, then runs the activity's back handling.
 */
package com.valmevik.todolist.appwidget.ui.config

import android.view.View
import app.ui.SoundEffectManager

class BackClickAction(private val activity: AppWidgetTimeConfigurationActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        SoundEffectManager.playClick()
        activity.onBackPressed()
    }
}
