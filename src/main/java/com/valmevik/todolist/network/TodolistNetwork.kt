package com.valmevik.todolist.network

import android.content.Context
import api.SessionStore
import app.network.TodolistNetworkConfig

/**
 * Holds the network config (host, app id, keys) that both interceptors read, and the legacy
 * service's device and session calls. The app sets it once at start through [init].
 */
object TodolistNetwork {
    @get:JvmName("getConfig\$Todolist_release")
    var config = TodolistNetworkConfig()
        private set

    private val service: TodolistServiceProtocol by lazy { TodolistService() }

    fun init(context: Context, config: TodolistNetworkConfig) {
        this.config = config
        val prefs = context.getSharedPreferences("TodolistNetworkPreference", Context.MODE_PRIVATE)
        TodolistNetworkPreference.mPref = prefs
        SessionStore.prefs = prefs
    }

    /** Registers this device with the server. */
    suspend fun activate(imei: String) = service.activate(imei)

    /** Drops the session token, so later calls go out signed out. */
    fun logout() {
        TodolistNetworkPreference.INSTANCE.setToken("")
    }
}
