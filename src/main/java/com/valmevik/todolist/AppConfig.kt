package com.valmevik.todolist

import android.content.Context

/**
 * One-time hints of the app, kept across launches.
 */
object AppConfig {

    private const val PREFS = "app_config"
    private const val KEY_SHOW_STANDBY_GUIDE = "show_standby_guide"

    private val prefs
        get() = App.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The standby page plays its tap and swipe hints until they have been shown once. */
    var showStandbyGuide: Boolean
        get() = prefs.getBoolean(KEY_SHOW_STANDBY_GUIDE, true)
        set(value) = prefs.edit().putBoolean(KEY_SHOW_STANDBY_GUIDE, value).apply()
}
