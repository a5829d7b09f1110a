package api

import com.valmevik.todolist.network.TodolistNetwork

/**
 * Which backend the app talks to, read from the host set in [TodolistNetwork.config].
 */
object ApiEnvironment {
    /** True when the configured host is a test server (its name contains "test"). */
    fun isTest(): Boolean = TodolistNetwork.config.getHostName().contains("test", ignoreCase = true)
}
