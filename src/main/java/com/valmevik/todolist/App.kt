package com.valmevik.todolist

import android.content.Context
import androidx.work.Configuration
import app.focus.FocusPref
import app.plan.preload.PlanPref
import app.prefs.WidgetConfigurationPref
import app.task.pref.TaskPref
import app.ui.ApplicationEntryPoint
import app.ui.UserEventReporter
import app.ui.VibratorHelper
import app.util3.AppWidgetInstaller
import app.visibility.AppVisibilityMonitor
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.network.TodolistNetwork
import dagger.hilt.EntryPoints
import jobs.JobsPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import mood.MoodDraftStore
import reminder.ReminderTimePref
import theme.trial.ThemeTrialManager

/**
 * The Application class. It holds the injection graph (see [Hilt_App]), starts the stores and
 * SDKs, and gives app-wide access to the context, a coroutine scope and the graph's entry point.
 */
class App : Hilt_App(), Configuration.Provider {

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        instance = this
        ThirdLibInterface.application = this

        // Stores that everything else reads; each throws or reads empty until initialised.
        TodolistNetwork.init(this, TodolistNetwork.config)
        TodolistDatabase.init(this)
        FocusPref.init(this)
        JobsPref.init(this)
        TaskPref.init(this)
        PlanPref.init(this)
        ReminderTimePref.init(this)
        WidgetConfigurationPref.init(this)
        MoodDraftStore.init(this)
        ThemeTrialManager.init(this)
        UserEventReporter.init(this)
        VibratorHelper.init(this)
        AppWidgetInstaller.init(this)

        registerActivityLifecycleCallbacks(AppVisibilityMonitor)

        // The SDKs start only after privacy consent; PrivacyActivity calls onPrivacyAgreed on
        // the first grant.
        if (Preference.isAuthorized()) {
            ThirdLibInterface.init2(this)
        }
    }

    /**
     * Starts the SDKs once the user has agreed to the privacy policy.
     */
    fun onPrivacyAgreed() {
        ThirdLibInterface.init2(this)
    }

    companion object {
        @JvmStatic
        lateinit var instance: App
            private set

        @JvmStatic
        val context: Context
            get() = instance

        /** App-wide scope for work that must outlive a screen. */
        @JvmStatic
        val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

        /** The entry point of the singleton component, for code that isn't injected. */
        @JvmStatic
        fun appComponent(): ApplicationEntryPoint =
            EntryPoints.get(instance, ApplicationEntryPoint::class.java)
    }
}
