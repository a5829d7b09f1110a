package todolist.websocket

import com.valmevik.todolist.network.TodolistNetwork

/**
 * Where the plan socket lives: the API host's ws(s) endpoint, with one %s for the access token the
 * server hands out (v1/socket/token.html).
 */
internal object SdkContext {

    fun addressFormat(): String {
        val host = TodolistNetwork.config.getHostName().trimEnd('/')
        val socketHost = when {
            host.startsWith("https://") -> "wss://" + host.removePrefix("https://")
            host.startsWith("http://") -> "ws://" + host.removePrefix("http://")
            else -> "wss://$host"
        }
        return "$socketHost/socket?token=%s"
    }
}
