package com.cyberia.douying.common.app

import android.annotation.SuppressLint
import android.app.Application

/**
 * Holds the application for code that has no context of its own. The application is the one passed
 * to [init], or else the one the process is running.
 */
object CommonApp {
    private var application: Application? = null

    fun init(app: Application) {
        application = app
    }

    fun getApplication(): Application = requireApplication()

    @SuppressLint("PrivateApi")
    fun requireApplication(): Application {
        application?.let { return it }
        val current = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Application?
        checkNotNull(current) { "No application yet" }
        application = current
        return current
    }
}
