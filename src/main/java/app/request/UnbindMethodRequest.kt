package app.request

import Pe.c_2

/**
 * type is free text, and any string, including an empty one, is accepted here.
 */
data class UnbindMethodRequest(
    @c_2("type") val type: String,
    @c_2("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseRequest() {

    override fun toString(): String {
        return "UnbindMethodRequest(type=$type, timestamp=$timestamp)"
    }

}
