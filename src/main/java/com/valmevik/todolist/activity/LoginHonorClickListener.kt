/*
 * Reacts to a tap on the honor binding option: once the click passes the debounce check, it plays
 * the click sound and asks the activity to bind "honor".
 */
package com.valmevik.todolist.activity

import android.view.View
import android.widget.Checkable
import app.ui.SoundEffectManager
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime

class LoginHonorClickListener(
    private val targetView: View,
    private val minIntervalMillis: Long,
    private val activity: UserInfoActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // The previous time is read from targetView, not from the view passed to onClick.
        val lastClickTime = targetView.getLastClickTime()
        // Repeated clicks inside the interval are ignored, except on checkable views
        if (currentTime - lastClickTime > minIntervalMillis || targetView is Checkable) {
            // Stamping before the callback means that, with a 500 ms interval, a second tap 300 ms
            // later fails the check.
            targetView.setLastClickTime(currentTime)
            SoundEffectManager.playClick()
            activity.onBindTypeClick("honor")
        }
    }

}
