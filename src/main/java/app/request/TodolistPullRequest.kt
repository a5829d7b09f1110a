package app.request

import Pe.c_2

/**
 * The annotation value is "time" while the property is named timestamp.
 */
data class TodolistPullRequest(
    @c_2("time") val timestamp: Long = System.currentTimeMillis()
): BaseRequest() {

    override fun toString(): String {
        return "TodolistPullRequest(timestamp=$timestamp)"
    }
}
