package app.response

import Pe.c_2

data class HotFocusResponse(
    @c_2("list") val list: List<HotFocus>?,
    @c_2("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseResponse(null) {

    /**
     * The list is labelled "focuses" here. It is nullable, so callers must handle null as well as
     * empty.
     */
    override fun toString(): String =
        "HotFocusResponse(focuses=$list, timestamp=$timestamp)"
}
