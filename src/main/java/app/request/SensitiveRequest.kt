package app.request

import Pe.c_2

/**
 * timestamp is read once, when the instance is built, not at send time.
 */
data class SensitiveRequest(
    @c_2("content")
    val content: String,
    @c_2("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
) {

    override fun toString(): String {
        return "SensitiveRequest(content=$content, timestamp=$timestamp)"
    }
}
