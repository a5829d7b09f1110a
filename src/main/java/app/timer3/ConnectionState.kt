package app.timer3

/** The states OkHttpWebSocketClient moves its socket through (connectionState). */
enum class ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    RECONNECTING,
}
