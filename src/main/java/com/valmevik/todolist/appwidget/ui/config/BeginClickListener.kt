/*
 * Click handler that plays the click sound, then saves the activity's current config through
 * doSave.
 */
package com.valmevik.todolist.appwidget.ui.config

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.SoundEffectManager
import kotlinx.coroutines.launch

class BeginClickListener(private val activity: AppWidgetTimeConfigurationActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        SoundEffectManager.playClick()
        // lifecycleScope cancels this suspending save if the activity is destroyed.
        activity.lifecycleScope.launch {
            activity.doSave(activity.config)
        }
    }
}
