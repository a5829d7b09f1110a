package com.valmevik.todolist

import com.blankj.utilcode.util.Utils
import cn.nt.lib.analytics.NTAnalytics
import android.content.Context
import api.NetworkClient
import androidx.work.Configuration
import app.focus.AppGravityMonitor
import app.focus.FocusPref
import guidance.GuidesSetting
import app.log.LogUtils
import app.plan.preload.PlanPref
import app.prefs.WidgetConfigurationPref
import app.syvinex.SyviNexManager
import app.task.pref.TaskPref
import app.ui.ApplicationEntryPoint
import app.ui.UserEventReporter
import app.ui.VideoSaver
import app.ui.VibratorHelper
import app.check.CommonStub
import app.util3.AppWidgetInstaller
import app.widget.stub.AppWidgetStubImpl
import app.vip.VipStatusChecker
import app.widget7.AppWidgetStub
import app.lock.AppLocking
import app.visibility.AppVisibilityMonitor
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.network.TodolistNetwork
import dagger.hilt.EntryPoints
import jobs.JobsPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import mood.MoodDraftStore
import reminder.ReminderTimePref
import theme.trial.ThemeTrialManager
import java.io.File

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
        // The analytics SDK binds its context and session callbacks here; it collects nothing
        // before ThirdLibInterface.init2 (privacy consent).
        NTAnalytics.preInit(this)

        // utilcodex's Utils.getApp() serves the app context everywhere; on a device its manifest
        // provider sets it before this runs, but under Robolectric no provider starts by itself.
        Utils.init(this)

        // Stores that everything else reads; each throws or reads empty until initialised.
        TodolistNetwork.init(this, TodolistNetwork.config)
        TodolistDatabase.init(this)
        FocusPref.init(this)
        AppGravityMonitor.init(this)
        JobsPref.init(this)
        TaskPref.init(this)
        PlanPref.init(this)
        ReminderTimePref.init(this)
        WidgetConfigurationPref.init(this)
        MoodDraftStore.init(this)
        GuidesSetting.initPreferences(this)
        ThemeTrialManager.init(this)
        // The saved dress per category and the unpacked theme files are read from here on.
        SyviNexManager.initialize(this)
        UserEventReporter.init(this)
        VibratorHelper.init(this)
        AppWidgetInstaller.init(this)
        CommonStub.registerStub(this, VipStatusChecker())
        AppWidgetStub.registerStub(this, AppWidgetStubImpl(this))

        registerActivityLifecycleCallbacks(AppVisibilityMonitor)
        // The app lock's receiver: AppLocking sends RUNNING_FRONT to it when the app comes back.
        AppLocking.registerReceiver(this)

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

    /**
     * Saves a focus-camera video to the gallery: it is downloaded into the cache, then copied to
     * Movies.
     */
    fun downloadVideo(url: String, id: String) {
        appScope.launch(Dispatchers.IO) {
            runCatching {
                val file = File(externalCacheDir ?: cacheDir, "focus_video/$id.mp4")
                file.parentFile?.mkdirs()
                val body = NetworkClient.instance.downloadFile(url).body() ?: return@runCatching
                file.writeBytes(body.bytes())
                VideoSaver.saveVideo(this@App, file)
            }.onFailure { LogUtils.logErrorWithTag("_TL_", "downloadVideo", it) }
        }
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
