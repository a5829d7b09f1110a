/*
 * Runs startup steps in a fixed order: config fetch and splash preparation, activity reload,
 * version check, refresh, notice and forced-login checks, intent restore, then view refresh.
 * Network calls stay on the caller's dispatcher, while UI steps switch to Main.
 */
package com.valmevik.todolist.activity.todolist

import android.os.Bundle
import api.NetworkClient
import com.valmevik.todolist.Preference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.response.IndexResponse
import app.splash.SplashController

class StartupSequence(private val activity: TodolistActivity, private val bundle: Bundle?) {
	suspend fun run() {
		// Unauthorized users skip the request, so the stored config and splash are left as they
		// are.
		val config: IndexResponse? = if (Preference.isAuthorized()) {
			NetworkClient.fetchAppConfig()
		} else null
		Timber.tag("_TL_").v("Config: $config")

		if (config != null) {
			Preference.setDeviceConfig(config)
			SplashController(activity, config.splash).prepare()
		}

		withContext(Dispatchers.Main) { ActivityReloader(activity).invoke() }

		val newVersion = NetworkClient.checkNewVersion()?.newVersion
		// Stored even when null, for example when the version check returns nothing.
		Preference.setNewVersionInfo(newVersion)

		withContext(Dispatchers.Main) { SyviNexRefresher(activity).invoke() }
		TodolistActivity.getMediator(activity)?.refreshNotices()
		TodolistActivity.getMediator(activity)?.determineForceLogin()

		withContext(Dispatchers.Main) {
			// The count is raised before the guide restores from the bundle and intent.
			TodolistActivity.setRestoreCount(activity, TodolistActivity.getRestoreCount(activity) + 1)
			TodolistActivity.getGuideManager(activity)?.restoreFromIntent(bundle, activity.intent)
			TodolistActivity.finishIntentRestore(activity)
		}

		withContext(Dispatchers.Main) { TodolistActivity.getViewModel(activity).refreshViews(activity) }
	}
}
